// Stand-in for Apache POI's org.apache.poi.hssf.model.LinkTable (the sheet references of a workbook), reached only
// by the hub's Excel export.
package model;

import java.util.ArrayList;
import java.util.List;

public class LinkTable {
    public final List<Integer> sheets = new ArrayList<>();

    public void register(int sheetIndex) {
        if (!sheets.contains(sheetIndex)) sheets.add(sheetIndex);
    }
}
