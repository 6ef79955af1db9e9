// Stand-in for Apache POI's org.apache.poi.hssf.record.Record (base of the workbook records the hub's
// Excel export builds). getSid() gives the record's BIFF id, 0 where the export never asks.
package records;

public class BaseRecord {
    public short getSid() {
        return 0;
    }
}
