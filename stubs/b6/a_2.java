// Stand-in for b6.a_2: a library-internal name that only the R8-merged hub classes reach (L-kotlin-stdlib (package b6 ~ kotlin.collections: a_2 = AbstractCollection, g_2 = ArraysKt copyInto?)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package b6;

public class a_2 {
    public int a() { throw new UnsupportedOperationException(); }
    public boolean contains(Object element) { throw new UnsupportedOperationException(); }
    public boolean isEmpty() { throw new UnsupportedOperationException(); }
    public java.util.Iterator iterator() { throw new UnsupportedOperationException(); }
}
