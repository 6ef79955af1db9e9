// Stand-in for Apache POI's the single-value workbook records (CodepageRecord, CountryRecord, ...) (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class ValueRecord extends BaseRecord {
    public final int kind;
    public int value;

    public ValueRecord(int kind) {
        this.kind = kind;
    }
}
