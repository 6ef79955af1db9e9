// Stands for androidx.lifecycle.Observer as R8 renamed it: a(Object) = onChanged(Object).
// An interface, since the app's observers implement it.
package androidx.lifecycle;

public interface E_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
