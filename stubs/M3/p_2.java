// Stand-in for M3.p_2: a library-internal name that only the R8-merged hub classes reach: probably Gson internals.
// Declaration only, with the members the hub code uses.
package M3;

public class p_2 {
    public <R> R d() { throw new UnsupportedOperationException(); }
}
