// Stand-in for g.w_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package g;

public class w_2 {
    public <R> R p(k.m_2 p0) { throw new UnsupportedOperationException(); }
    public g.WindowCallbackWrapper Y;
}
