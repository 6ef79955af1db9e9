// Stand-in for Apache POI's org.apache.poi.hssf.model.InternalSheet, reached only by the hub's Excel export.
package model;

import records.WindowRecord;

public class SheetModel {
    public final WindowRecord window = new WindowRecord();
}
