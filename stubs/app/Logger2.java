package app;

/**
 * R8 outline class (not a library): static helpers holding code that R8 pulled out of many app
 * methods. Each method is written from its call sites.
 */
public final class Logger2 {

    /** String concatenation of two parts (DbHelper appends a WHERE condition to a query). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
