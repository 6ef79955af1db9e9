// Stand-in for Apache POI's BOFRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class HeaderRecord extends BaseRecord {
    public int type;
    public int build;
    public int year;
}
