// Stand-in for model.SheetModel: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (InternalWorkbook/WorkbookRecordList/InternalSheet)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package model;

public class SheetModel {
    public records.WindowRecord window;
}
