package app.shim;

import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData whose observers are notified only once for each value set on it.
 */
public final class OneShotLiveData<T> extends D_2<T> {

    public final AtomicBoolean dispatched = new AtomicBoolean(false);

    @Override
    public final void e(LifecycleOwner owner, Observer observer) {
        super.e(owner, new ObserverWrapper(this, 0, observer));
    }

    @Override
    public final void k(Object value) {
        // The flag is set before dispatch so that wrappers notified synchronously inside super.k
        // see it as true.
        dispatched.set(true);
        super.k(value);
    }

    @Override
    public final void l(Object value) {
        dispatched.set(true);
        super.l(value);
    }
}
