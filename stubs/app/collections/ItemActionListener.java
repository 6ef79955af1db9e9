// Stand-in for app.collections.ItemActionListener: a library-internal name that only the R8-merged hub classes reach: probably Kotlin stdlib's kotlin.collections.AbstractList (extended by SubListView).
// Declaration only, with the members the hub code uses.
package app.collections;

public class ItemActionListener {
    public int getEnd() { throw new UnsupportedOperationException(); }
    public int getStart() { throw new UnsupportedOperationException(); }
    public Object[] getBackingArray() { throw new UnsupportedOperationException(); }
    public Object get(int position) { throw new UnsupportedOperationException(); }
    public app.collections.ItemActionListener subList(int fromIndex, int toIndex) { throw new UnsupportedOperationException(); }
    public int size() { throw new UnsupportedOperationException(); }
}
