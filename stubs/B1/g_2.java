// Stand-in for Glide's Preconditions under its R8 name: c(value, message) = checkNotNull.
package B1;

public final class g_2 {
    private g_2() {
    }

    public static void c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
