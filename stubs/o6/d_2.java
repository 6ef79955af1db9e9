// Stands for kotlin.jvm.internal.Intrinsics under its R8 name; hands on to the real Intrinsics.
// a = areEqual, d = checkNotNullExpressionValue, e = checkNotNullParameter.
package o6;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNull(value) under its R8 name, as the library interceptor G6.a_2 calls it. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
