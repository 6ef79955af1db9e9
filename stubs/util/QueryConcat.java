// R8 outline (not a library), reached only by N3.v_2: the two strings joined.
package util;

public class QueryConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
