// Stands for androidx.lifecycle.MutableLiveData where the code also calls it by R8's member names (d, e, i, j,
// k, l, ...): the files that do import this name instead of the real class, which cannot carry those names.
// A D_2 (see there), so the real MutableLiveData.
package lifecycle;

public class MutableLiveData<T> extends androidx.lifecycle.D_2<T> {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(T value) {
        super(value);
    }
}
