// Stand-in for records.HeaderRecord: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (org.apache.poi.hssf.record.* BIFF records: BookBoolRecord, ExtSSTRecord, BoundSheetRecord, WindowOneRecord, StyleRecord, ...)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package records;

public class HeaderRecord {
    public Object type;
    public Object build;
    public Object year;
}
