// Stand-in for records.ValueRecord: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (org.apache.poi.hssf.record.* BIFF records: BookBoolRecord, ExtSSTRecord, BoundSheetRecord, WindowOneRecord, StyleRecord, ...)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package records;

public class ValueRecord {
    public ValueRecord() { }
    public ValueRecord(int p0) { }
    public Object value;
}
