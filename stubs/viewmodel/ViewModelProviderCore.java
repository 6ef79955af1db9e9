// Stands for androidx.lifecycle.ViewModelProvider under another name the code uses (see lifecycle.ViewModelResolver).
package viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProviderCore extends lifecycle.ViewModelResolver {
    public ViewModelProviderCore(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }
}
