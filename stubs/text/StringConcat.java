package text;

/**
 * R8 outline class (not a library): string concatenation pulled out of app methods.
 */
public final class StringConcat {

    /** first + second + third (DbHelper builds "idPdR = '" + id + "'"). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
