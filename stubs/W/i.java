// Stand-in for W.i: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package W;

public class i {
    public boolean b(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
    public void a(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
