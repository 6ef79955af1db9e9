// Stand-in for util.FatalErrors: a library-internal name that only the R8-merged hub classes reach: RxJava's Exceptions.throwIfFatal.
// Declaration only, with the members the hub code uses.
package util;

public class FatalErrors {
    public static void throwIfFatal(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
