// Stands for an R8 outline of the Kotlin string-building code: builder(s) = new StringBuilder(s).
package base;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
