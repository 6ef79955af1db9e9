// Stand-in for l.j_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package l;

public class j_2 {
    public void b() { throw new UnsupportedOperationException(); }
    public k.w_2 g0;
}
