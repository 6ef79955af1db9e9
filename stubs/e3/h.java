// Stand-in for e3.h: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package e3;

public class h {
    public <R> R a(int p0) { throw new UnsupportedOperationException(); }
    public Object m;
    public Object n;
    public Object o;
    public void e() { throw new UnsupportedOperationException(); }
}
