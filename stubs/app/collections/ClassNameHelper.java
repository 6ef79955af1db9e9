// Stands for androidx.lifecycle.viewmodel.internal.ViewModelProviders_jvmKt.getCanonicalName(KClass) under
// the names the code calls it by: the Java canonical name of the class, null for local/anonymous classes.
package app.collections;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassNameHelper {
    private ClassNameHelper() {
    }

    public static String getCanonicalName(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass).getCanonicalName();
    }

    public static String getQualifiedName(KClass kClass) {
        return getCanonicalName(kClass);
    }

    public static String qualifiedNameOf(KClass kClass) {
        return getCanonicalName(kClass);
    }

    public static String qualifiedName(KClass kClass) {
        return getCanonicalName(kClass);
    }
}
