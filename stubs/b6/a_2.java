// Stand-in for b6.a_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals.
// Declaration only, with the members the hub code uses.
package b6;

public class a_2 {
    public int a() { throw new UnsupportedOperationException(); }
    public boolean contains(Object element) { throw new UnsupportedOperationException(); }
    public boolean isEmpty() { throw new UnsupportedOperationException(); }
    public java.util.Iterator iterator() { throw new UnsupportedOperationException(); }
}
