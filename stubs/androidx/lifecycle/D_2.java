// Stands for androidx.lifecycle.MutableLiveData under its R8 name, with R8's member names.
// Hands on to the real MutableLiveData/LiveData of lifecycle-livedata-core 2.6.2.
package androidx.lifecycle;

public class D_2 extends MutableLiveData implements B_2 {
    public D_2() {
        super();
    }

    public D_2(Object value) {
        super(value);
    }

    /** getValue() */
    @Override
    public Object d() {
        return getValue();
    }

    /** observe(owner, observer) */
    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    /** removeObserver(observer) */
    public void i(Observer observer) {
        removeObserver(observer);
    }

    /** removeObservers(owner) */
    public void j(LifecycleOwner owner) {
        removeObservers(owner);
    }

    /** setValue(value): main thread, observers are called before it returns. */
    public void k(Object value) {
        setValue(value);
    }

    /** postValue(value): any thread, delivered on the main thread. */
    public void l(Object value) {
        postValue(value);
    }
}
