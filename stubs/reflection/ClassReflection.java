// Stands for kotlin.jvm.internal.Reflection under another name the code uses: getKotlinClass(Class).
package reflection;

public final class ClassReflection {
    private ClassReflection() {
    }

    public static o6.b_2 getKotlinClass(Class<?> jClass) {
        return new o6.b_2(jClass);
    }
}
