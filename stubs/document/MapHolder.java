// Stand-in for Apache POI's org.apache.poi.hssf.usermodel.HSSFSheet, reached only by the hub's Excel export.
package document;

import java.util.TreeMap;

import model.SheetModel;

public class MapHolder {
    public final SpreadsheetDocument workbook;
    public final SheetModel model = new SheetModel();
    public final TreeMap<Integer, SheetRow> rows = new TreeMap<>();

    public MapHolder(SpreadsheetDocument workbook) {
        this.workbook = workbook;
    }

    /** Returns the row at {@code index}, making it when it does not exist yet. */
    public SheetRow getRow(int index) {
        SheetRow row = rows.get(index);
        if (row == null) {
            row = new SheetRow(index);
            rows.put(index, row);
        }
        return row;
    }
}
