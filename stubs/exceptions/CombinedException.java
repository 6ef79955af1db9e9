// Stand-in for exceptions.CombinedException: a library-internal name that only the R8-merged hub classes reach (L-rxjava = CompositeException).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package exceptions;

public class CombinedException extends RuntimeException {
    public CombinedException(java.lang.Throwable p0, java.lang.Throwable p1) { }
}
