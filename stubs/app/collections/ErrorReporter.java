// Stand-in for app.collections.ErrorReporter: a library-internal name that only the R8-merged hub classes reach: RxJava's RxJavaPlugins.onError.
// Declaration only, with the members the hub code uses.
package app.collections;

public class ErrorReporter {
    public static void onError(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
