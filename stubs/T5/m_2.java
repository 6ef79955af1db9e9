// Stand-in for T5.m_2: a library-internal name that only the R8-merged hub classes reach (L-rxjava? = Disposable (dispose())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package T5;

public class m_2 {
    public <R> R dispose() { throw new UnsupportedOperationException(); }
}
