// Stand-in for Apache POI's org.apache.poi.hssf.usermodel.HSSFWorkbook, reached only by the hub's Excel export.
package document;

import java.util.ArrayList;

import model.WorkbookModel;

public class SpreadsheetDocument {
    public static final int INITIAL_CAPACITY = 3;
    public WorkbookModel workbookModel;
    public ArrayList<MapHolder> sheets;
}
