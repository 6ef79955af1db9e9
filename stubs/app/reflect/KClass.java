// Stands for kotlin.reflect.KClass under another name the code uses (implemented by o6.b_2).
package app.reflect;

public interface KClass extends kotlin.reflect.KClass {
}
