// Stands for androidx.lifecycle.ViewModelProvider under another name the code uses (see lifecycle.ViewModelResolver).
package G3;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProviderImpl extends lifecycle.ViewModelResolver {
    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }
}
