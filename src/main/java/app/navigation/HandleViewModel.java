/*
 * View model with no state of its own, built from an L_2 handle.
 */
package app.navigation;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;

public final class HandleViewModel extends ViewModel {
    public HandleViewModel(L_2 handle) {
        super();
    }
}
