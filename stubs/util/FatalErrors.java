// Stand-in for util.FatalErrors: a library-internal name that only the R8-merged hub classes reach (L-rxjava = Exceptions.throwIfFatal).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package util;

public class FatalErrors {
    public static void throwIfFatal(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
