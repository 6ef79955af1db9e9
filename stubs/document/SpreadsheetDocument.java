// Stand-in for document.SpreadsheetDocument: a library-internal name that only the R8-merged hub classes reach (L-apache-poi (HSSFWorkbook/HSSFSheet/HSSFRow)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package document;

public class SpreadsheetDocument {
    public Object workbookModel;
    public static int INITIAL_CAPACITY;
    public Object sheets;
}
