// Stands for androidx.lifecycle.ViewModelProvider under its R8 name: new(store, factory, extras),
// j(KClass, key) = get. R8 merged a small view binding into the same name: new(root, button1, button2,
// button3) keeps root in b and the buttons in a, c, d (typed Object, as in the merged class).
package G3;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class x_2 extends lifecycle.ViewModelResolver {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public x_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public x_2(View root, View button1, View button2, View button3) {
        super();
        this.b = root;
        this.a = button1;
        this.c = button2;
        this.d = button3;
    }

    public ViewModel j(kotlin.reflect.KClass modelClass, String key) {
        return get(modelClass, key);
    }
}
