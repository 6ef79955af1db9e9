// Stands for androidx.lifecycle.viewmodel.internal.ViewModelProviders_jvmKt (getCanonicalName(KClass)).
package app.collections;

public final class ViewModelProviders_jvmKt {
    private ViewModelProviders_jvmKt() {
    }

    public static String getCanonicalName(kotlin.reflect.KClass kClass) {
        return ClassNameHelper.getCanonicalName(kClass);
    }
}
