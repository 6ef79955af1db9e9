// Stand-in for functions.Mapper: a library-internal name that only the R8-merged hub classes reach: RxJava's Function (apply).
// Declaration only, with the members the hub code uses.
package functions;

public class Mapper {
    public Object apply(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
