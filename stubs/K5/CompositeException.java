// Stand-in for K5.CompositeException: a library-internal name that only the R8-merged hub classes reach (L-rxjava = io.reactivex.exceptions.CompositeException).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package K5;

public class CompositeException extends RuntimeException {
    public CompositeException() { }
    public CompositeException(java.util.List p0) { }
}
