// Stand-in for app.collections.IndexChecks: kotlin's AbstractList index checks, reached only by app.collections.SubListView.
// Declaration only, with the members the hub code uses.
package app.collections;

public class IndexChecks {
    public static void checkIndex(int index, int size) { if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size); }
    public static void checkRange(int fromIndex, int toIndex, int size) { if (fromIndex < 0 || toIndex > size) throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size); if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex); }
}
