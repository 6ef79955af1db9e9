// Stands for androidx.lifecycle.ViewModel under its R8 name: the real ViewModel of lifecycle-viewmodel 2.6.2.
package androidx.lifecycle;

public abstract class U_2 extends ViewModel {
    public U_2() {
        super();
    }
}
