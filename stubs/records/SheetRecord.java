// Stand-in for Apache POI's BoundSheetRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class SheetRecord extends BaseRecord {
    /** Shared defaults the export touches before building the first sheet record. */
    public static final Object DEFAULTS = new Object();
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
