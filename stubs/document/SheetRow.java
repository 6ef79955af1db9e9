// Stand-in for Apache POI's org.apache.poi.hssf.usermodel.HSSFRow, reached only by the hub's Excel export.
package document;

import java.util.TreeMap;

public class SheetRow {
    public final int index;
    public final TreeMap<Integer, SheetCell> cells = new TreeMap<>();

    public SheetRow(int index) {
        this.index = index;
    }

    public SheetCell createCell(int column) {
        SheetCell cell = new SheetCell(column);
        cells.put(column, cell);
        return cell;
    }
}
