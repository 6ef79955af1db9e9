// Stand-in for Apache POI's WriteAccessRecord (an HSSF workbook record), which R8 inlined into the Excel export of
// app.clicks.ClickDispatcher; only the hub reaches it. Holds the fields the export sets.
package records;

public class UserRecord extends BaseRecord {
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public short getSid() {
        return 92;
    }

    public String getUserName() {
        return userName;
    }
}
