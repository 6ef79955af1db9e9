// Stands for ViewModelProviders_jvmKt under its R8 name: a(KClass) = getCanonicalName(KClass).
package app.collections;

public final class t0_2 {
    private t0_2() {
    }

    public static String a(kotlin.reflect.KClass kClass) {
        return ClassNameHelper.getCanonicalName(kClass);
    }
}
