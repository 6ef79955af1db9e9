// Stands for androidx.lifecycle.ViewModelProvider under its R8 name: new(store, factory, extras),
// j(KClass, key) = get. (R8 merged a view binding into the same name; that side is not written here.)
package G3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class x_2 extends lifecycle.ViewModelResolver {
    public x_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public ViewModel j(kotlin.reflect.KClass modelClass, String key) {
        return get(modelClass, key);
    }
}
