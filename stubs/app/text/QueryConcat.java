// R8 outline (not a library), reached only by app.spreadsheet.error.ErrorValue: prefix, number, suffix.
package app.text;

public class QueryConcat {
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
