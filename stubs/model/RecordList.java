// Stand-in for Apache POI's org.apache.poi.hssf.model.WorkbookRecordList, reached only by the hub's Excel export:
// the records in order plus the positions of the records the workbook finds again.
package model;

import java.util.ArrayList;

import records.BaseRecord;

public class RecordList {
    public ArrayList<BaseRecord> records = new ArrayList<>();
    public int sheetIndexPos;
    public int precisionPos;
    public int settingsPos;
    public int placeholderPos;
    public int cellFormatPos;
    public int sheetPos;

    /** Inserts a record and moves every remembered position at or after it one place on. */
    public void add(int pos, BaseRecord record) {
        records.add(pos, record);
        if (sheetIndexPos >= pos) sheetIndexPos++;
        if (precisionPos >= pos) precisionPos++;
        if (settingsPos >= pos) settingsPos++;
        if (placeholderPos >= pos) placeholderPos++;
        if (cellFormatPos >= pos) cellFormatPos++;
        if (sheetPos >= pos) sheetPos++;
    }
}
