// Stand-in for Apache POI's SSTRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class StringTableRecord extends BaseRecord {
    public final java.util.List<String> strings = new java.util.ArrayList<>();
}
