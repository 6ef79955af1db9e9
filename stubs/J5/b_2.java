// Stand-in for J5.b_2: a library-internal name that only the R8-merged hub classes reach (L-rxjava (decl only)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package J5;

public class b_2 {
    public void dispose() { throw new UnsupportedOperationException(); }
    public boolean isDisposed() { throw new UnsupportedOperationException(); }
}
