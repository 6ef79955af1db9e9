// Stands for androidx.lifecycle.ViewModelStore under its R8 name (what c() = getViewModelStore() returns):
// the real ViewModelStore.
package androidx.lifecycle;

public class Y_2 extends ViewModelStore {
}
