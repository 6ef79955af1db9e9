// Stand-in for Apache POI's EOFRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class TrailerRecord extends BaseRecord {
}
