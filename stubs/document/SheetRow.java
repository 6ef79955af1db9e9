// Stand-in for document.SheetRow: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (HSSFWorkbook/HSSFSheet/HSSFRow)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package document;

public class SheetRow {
    public <R> R createCell(int p0) { throw new UnsupportedOperationException(); }
}
