// Stand-in for cells.GridIterator: a library-internal name that only the R8-merged hub classes reach: Apache POI internals (CellReference.convertNumToColString, cell iteration).
// Declaration only, with the members the hub code uses.
package cells;

public class GridIterator implements java.util.Iterator {
    public Object row;
    public Object column;
    public boolean hasNext() { throw new UnsupportedOperationException(); }
    public Object next() { throw new UnsupportedOperationException(); }
}
