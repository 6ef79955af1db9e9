// Stand-in for Apache POI's RefreshAllRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class RefreshAllRecord extends BaseRecord {
    public static final common.BitMask FLAG = new common.BitMask(0x0001);
    public int flags;
}
