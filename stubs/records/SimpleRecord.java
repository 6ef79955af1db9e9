// Stand-in for Apache POI's one of the fixed-content workbook records (InterfaceHdr, Mms, WriteAccess, Country, ...) (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class SimpleRecord extends BaseRecord {
    public static final SimpleRecord HEADER_END = new SimpleRecord(-1);
    public static final SimpleRecord TERMINATOR = new SimpleRecord(-2);
    public final int kind;

    public SimpleRecord(int kind) {
        this.kind = kind;
    }
}
