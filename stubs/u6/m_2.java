// Stand-in for u6.m_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals (kotlin.sequences/text internals).
// Declaration only, with the members the hub code uses.
package u6;

public class m_2 implements java.util.Iterator {
    public m_2() { }
    public m_2(u6.l_2 p0) { }
    public boolean hasNext() { throw new UnsupportedOperationException(); }
    public Object next() { throw new UnsupportedOperationException(); }
}
