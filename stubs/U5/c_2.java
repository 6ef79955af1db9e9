// Stand-in for U5.c_2: a library-internal name that only the R8-merged hub classes reach: probably RxJava's RxJavaPlugins.onError.
// Declaration only, with the members the hub code uses.
package U5;

public class c_2 {
    public static RuntimeException b(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
