// Stand-in for Apache POI's TabIdRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class SheetIndexRecord extends BaseRecord {
    public static final short[] DEFAULT_INDEXES = {0};
    public short[] indexes;
}
