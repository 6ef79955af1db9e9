// Stand-in for A.f_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package A;

public class f_2 {
    public Object e(o3.q_2 p0) { throw new UnsupportedOperationException(); }
}
