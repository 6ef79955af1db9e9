// Stand-in for S0.m_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package S0;

public class m_2 {
    public int a;
    public Object c;
    public Object[] d;
    public void a(app.rx.disposables.Disposable p0) { throw new UnsupportedOperationException(); }
    public void d(int p0, int p1, java.lang.Object[] p2) { throw new UnsupportedOperationException(); }
}
