package app.collections;

/** Null check with a message (the callers' "cannot be null" guards). */
public final class J6_2 {

    private J6_2() {
    }

    public static Object e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
