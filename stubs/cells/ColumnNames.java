// Stand-in for cells.ColumnNames: a library-internal name that only the R8-merged hub classes reach: Apache POI internals (CellReference.convertNumToColString, cell iteration).
// Declaration only, with the members the hub code uses.
package cells;

public class ColumnNames {
    public static <R> R toLetters(int p0) { throw new UnsupportedOperationException(); }
}
