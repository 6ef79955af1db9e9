// Stand-in for Play Services base: Preconditions (R8 name Y1.t_2).
package Y1;

public final class t_2 {
    private t_2() {
    }

    public static Object g(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void i(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
