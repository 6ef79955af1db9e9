// Stand-in for model.RecordList: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (InternalWorkbook/WorkbookRecordList/InternalSheet)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package model;

public class RecordList {
    public java.util.ArrayList<records.BaseRecord> records;
    public int sheetIndexPos;
    public Object precisionPos;
    public Object settingsPos;
    public Object placeholderPos;
    public Object cellFormatPos;
    public Object sheetPos;
    public void add(int p0, java.lang.Object p1) { throw new UnsupportedOperationException(); }
}
