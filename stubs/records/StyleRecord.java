// Stand-in for Apache POI's StyleRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class StyleRecord extends BaseRecord {
    public static final common.BitMask XF_INDEX = new common.BitMask(0x0FFF);
    public static final common.BitMask BUILTIN = new common.BitMask(0x8000);
    public int flags;
    public int outlineLevel;
    public int builtinId;
}
