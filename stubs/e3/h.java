// Stand-in for e3.h: a library-internal name that only the R8-merged hub classes reach (L-unidentified (e3.h / e3.j_2 with a(int), e(); dialog/window context)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package e3;

public class h {
    public <R> R a(int p0) { throw new UnsupportedOperationException(); }
    public Object m;
    public Object n;
    public Object o;
    public void e() { throw new UnsupportedOperationException(); }
}
