// Stand-in for Apache POI's WindowTwoRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class WindowRecord extends BaseRecord {
    public static final common.BitMask SELECTED = new common.BitMask(0x0200);
    public static final common.BitMask ACTIVE = new common.BitMask(0x0400);
    public short options;
}
