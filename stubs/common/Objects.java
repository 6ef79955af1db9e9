package common;

/**
 * Stands for Play Services' internal Objects helper: null-safe equality.
 */
public class Objects {
    protected Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
