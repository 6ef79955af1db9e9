// Stands for androidx.lifecycle.ViewModelProvider (the fullest of its names here): hands on to a real
// ViewModelProvider over the given store, factory and extras. get/getViewModel(KClass, key) return the
// view model stored under key, creating it through the factory the first time.
// G3.x_2, app.push.GroupRowBinding and the other provider names are subclasses of this one.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelResolver {
    public final ViewModelProvider provider;

    public ViewModelResolver(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /** For the names R8 merged with a view binding: an instance made as a binding holds no provider. */
    protected ViewModelResolver() {
        this.provider = null;
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(KClass modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }

    public ViewModel getViewModel(KClass modelClass, String key) {
        return get(modelClass, key);
    }
}
