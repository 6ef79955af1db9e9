// Stand-in for Apache POI's ExtendedFormatRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class CellFormatRecord extends BaseRecord {
    public final int fontIndex;
    public final int formatIndex;
    public final int cellOptions;
    public final int alignmentOptions;

    public CellFormatRecord(int fontIndex, int formatIndex, int cellOptions, int alignmentOptions) {
        this.fontIndex = fontIndex;
        this.formatIndex = formatIndex;
        this.cellOptions = cellOptions;
        this.alignmentOptions = alignmentOptions;
    }
}
