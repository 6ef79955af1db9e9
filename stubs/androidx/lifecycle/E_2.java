// Stands for androidx.lifecycle.Observer as R8 renamed it: a(Object) = onChanged(Object).
package androidx.lifecycle;

public abstract class E_2 implements Observer {
    public abstract void a(Object value);

    @Override
    public final void onChanged(Object value) {
        a(value);
    }
}
