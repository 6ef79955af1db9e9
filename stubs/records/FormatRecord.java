// Stand-in for Apache POI's FormatRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class FormatRecord extends BaseRecord {
    public final int indexCode;
    public final String formatString;

    public FormatRecord(int indexCode, String formatString) {
        this.indexCode = indexCode;
        this.formatString = formatString;
    }
}
