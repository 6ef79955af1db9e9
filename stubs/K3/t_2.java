// Stand-in for K3.t_2: a library-internal name that only the R8-merged hub classes reach: probably Gson internals.
// Declaration only, with the members the hub code uses.
package K3;

public class t_2 extends RuntimeException {
    public t_2(java.lang.Object p0, int p1) { }
}
