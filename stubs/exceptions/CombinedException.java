// Stand-in for exceptions.CombinedException: a library-internal name that only the R8-merged hub classes reach: RxJava's CompositeException.
// Declaration only, with the members the hub code uses.
package exceptions;

public class CombinedException extends RuntimeException {
    public CombinedException(java.lang.Throwable p0, java.lang.Throwable p1) { }
}
