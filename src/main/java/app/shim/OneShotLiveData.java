package app.shim;

import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData whose observers are notified only once for each value set on it, under either name of
 * observe / setValue / postValue (the R8 names e / k / l hand on to them).
 */
public final class OneShotLiveData<T> extends D_2<T> {

    public final AtomicBoolean dispatched = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper(this, 0, observer));
    }

    @Override
    public final void setValue(T value) {
        // The flag is set before dispatch so that wrappers notified synchronously inside super.setValue
        // see it as true.
        dispatched.set(true);
        super.setValue(value);
    }

    @Override
    public final void postValue(T value) {
        dispatched.set(true);
        super.postValue(value);
    }
}
