// Stands for kotlin.jvm.internal.Reflection under its R8 name: a(Class) = getOrCreateKotlinClass(Class).
package o6;

public final class j_2 {
    private j_2() {
    }

    public static b_2 a(Class<?> jClass) {
        return new b_2(jClass);
    }
}
