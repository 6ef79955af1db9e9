// Stand-in for D.k_2: a library-internal name that only the R8-merged hub classes reach: probably androidx concurrent-futures internals (futures helpers c/d/f).
// Declaration only, with the members the hub code uses.
package D;

public class k_2 {
    public static <R> R f(D.o_2 p0, A5.e p1, C.a_2 p2) { throw new UnsupportedOperationException(); }
    public static <R> R c(java.lang.Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R d(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
