// Stands for kotlin.jvm.internal.ClassReference under another name the code uses (implemented by o6.b_2).
package reflection;

public interface KotlinClassRef extends kotlin.reflect.KClass {
}
