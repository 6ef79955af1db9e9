// Stand-in for functions.Mapper: a library-internal name that only the R8-merged hub classes reach (L-rxjava = Function (apply)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package functions;

public class Mapper {
    public Object apply(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
