// Stands for androidx.lifecycle.Observer as R8 renamed it: a(Object) = onChanged(Object). A real Observer.
package androidx.lifecycle;

public interface E_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
