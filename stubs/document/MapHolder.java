// Stand-in for document.MapHolder: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (HSSFWorkbook/HSSFSheet/HSSFRow)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package document;

public class MapHolder {
    public MapHolder() { }
    public MapHolder(document.SpreadsheetDocument p0) { }
    public model.SheetModel model;
    public document.SheetRow getRow(int p0) { throw new UnsupportedOperationException(); }
}
