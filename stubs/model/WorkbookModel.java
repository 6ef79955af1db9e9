// Stand-in for Apache POI's org.apache.poi.hssf.model.InternalWorkbook, reached only by the hub's Excel export.
package model;

import java.util.ArrayList;

import logger.EventLogger;
import records.CellFormatRecord;
import records.FormatRecord;
import records.SheetRecord;
import records.StringTableRecord;
import records.UserRecord;

public class WorkbookModel {
    public static final EventLogger LOG = new EventLogger("InternalWorkbook");
    public ArrayList<SheetRecord> sheets = new ArrayList<>();
    public RecordList recordList = new RecordList();
    public ArrayList<FormatRecord> formats = new ArrayList<>();
    public UserRecord userRecord;
    public int maxFormatId;
    public int cellFormatCount;
    public StringTableRecord stringTable;
    private LinkTable linkTable;

    public static CellFormatRecord createCellFormat(int fontIndex, int formatIndex, int cellOptions, int alignmentOptions) {
        return new CellFormatRecord(fontIndex, formatIndex, cellOptions, alignmentOptions);
    }

    public LinkTable linkTable() {
        // Creates an empty link table on first use, unlike POI's getOrCreateLinkTable, which
        // builds it from the workbook's sheet count and records.
        if (linkTable == null) linkTable = new LinkTable();
        return linkTable;
    }
}
