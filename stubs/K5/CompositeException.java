// Stand-in for K5.CompositeException: a library-internal name that only the R8-merged hub classes reach: RxJava's io.reactivex.exceptions.CompositeException.
// Declaration only, with the members the hub code uses.
package K5;

public class CompositeException extends RuntimeException {
    public CompositeException(java.util.List p0) { }
}
