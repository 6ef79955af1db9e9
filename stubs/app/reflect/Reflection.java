// Stands for kotlin.jvm.internal.Reflection under another name the code uses: the KClass of a Java class
// (an o6.b_2, which hands on to the real kotlin ClassReference).
package app.reflect;

public final class Reflection {
    private Reflection() {
    }

    public static o6.b_2 getOrCreateKotlinClass(Class<?> jClass) {
        return new o6.b_2(jClass);
    }
}
