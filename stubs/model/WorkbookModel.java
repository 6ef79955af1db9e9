// Stand-in for model.WorkbookModel: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (InternalWorkbook/WorkbookRecordList/InternalSheet)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package model;

public class WorkbookModel {
    public static logger.EventLogger LOG;
    public java.util.ArrayList sheets;
    public model.RecordList recordList;
    public java.util.ArrayList formats;
    public Object userRecord;
    public Object maxFormatId;
    public static <R> R createCellFormat(int p0, int p1, int p2, int p3) { throw new UnsupportedOperationException(); }
    public Object cellFormatCount;
    public <R> R linkTable() { throw new UnsupportedOperationException(); }
    public Object stringTable;
}
