// Stands for androidx.lifecycle.MutableLiveData under its R8 name, with R8's member names as well as the real
// ones; the fullest of the MutableLiveData names (lifecycle.MutableLiveData is its subclass). Hands on to the
// real MutableLiveData / LiveData of lifecycle-livedata-core 2.6.2.
//   d() = getValue, e(owner, observer) = observe, i(observer) = removeObserver, j(owner) = removeObservers,
//   k(value) = setValue (main thread, observers called before it returns), l(value) = postValue (any thread),
//   post(value) = postValue; dispatched / dispatch / emit(value) = setValue on the main thread, else postValue.
package androidx.lifecycle;

import android.os.Looper;


@SuppressWarnings("unchecked")
public class D_2<T> extends MutableLiveData<T> implements B_2 {
    public D_2() {
        super();
    }

    public D_2(T value) {
        super(value);
    }

    @Override
    public Object d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void i(Observer observer) {
        removeObserver(observer);
    }

    public void j(LifecycleOwner owner) {
        removeObservers(owner);
    }

    public void k(Object value) {
        setValue((T) value);
    }

    public void l(Object value) {
        postValue((T) value);
    }

    public void post(Object value) {
        l(value);
    }

    public void dispatched(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) k(value);
        else l(value);
    }

    public void dispatch(Object value) {
        dispatched(value);
    }

    public void emit(Object value) {
        dispatched(value);
    }
}
