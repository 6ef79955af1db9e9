// Stands for androidx.lifecycle's SavedStateHandlesVM under its R8 name: the view model that keeps the
// SavedStateHandles (L_2) of an owner's view models, by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class S_2 extends ViewModel {
    public final Map<String, L_2> handles = new LinkedHashMap<>();

    public S_2() {
    }
}
