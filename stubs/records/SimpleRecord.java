// Stand-in for records.SimpleRecord: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (org.apache.poi.hssf.record.* BIFF records: BookBoolRecord, ExtSSTRecord, BoundSheetRecord, WindowOneRecord, StyleRecord, ...)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package records;

public class SimpleRecord {
    public SimpleRecord() { }
    public SimpleRecord(int p0) { }
    public static Object HEADER_END;
    public static Object TERMINATOR;
}
