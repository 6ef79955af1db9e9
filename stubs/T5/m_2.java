// Stand-in for T5.m_2: a library-internal name that only the R8-merged hub classes reach: probably RxJava's Disposable.
// Declaration only, with the members the hub code uses.
package T5;

public class m_2 {
    public <R> R dispose() { throw new UnsupportedOperationException(); }
}
