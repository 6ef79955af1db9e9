// Stands for androidx.lifecycle.viewmodel.CreationExtras under its R8 name: a real CreationExtras holding
// its values in a map (the extras a ViewModelStoreOwner hands to its factory).
package I0;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.Map;

public class e extends CreationExtras {
    private final Map<CreationExtras.Key<?>, Object> values = new HashMap<>();

    public e() {
    }

    public e(CreationExtras initial) {
        if (initial instanceof e) values.putAll(((e) initial).values);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) values.get(key);
    }

    public <T> void set(CreationExtras.Key<T> key, T value) {
        values.put(key, value);
    }
}
