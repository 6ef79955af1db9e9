package text;

/**
 * R8 outline class (not a library): string concatenation pulled out of app methods.
 */
public final class QueryConcat {

    /** first + second (e.g. "sostituisce " + code in ShoppingCartViewModel). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
