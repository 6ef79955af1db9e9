// Stand-in for h2.a_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package h2;

public class a_2 {
    public static <R> R e(java.util.List p0) { throw new UnsupportedOperationException(); }
}
