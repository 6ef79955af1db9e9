// Stands for kotlin.jvm.internal.Intrinsics under another name; hands on to the real Intrinsics.
// b = checkNotNull, e = checkNotNullParameter.
package o6;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
