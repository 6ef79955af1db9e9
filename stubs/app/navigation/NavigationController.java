// Stands for the implementation side of androidx.navigation.NavController (NavControllerImpl): the class every
// controller is made as. currentDestination() = getCurrentDestination(), graph() = getGraph(); state and
// backStackMap are inherited.
package app.navigation;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

public class NavigationController extends Navigator {
    public NavigationController(Context context, NavHostFragment host) {
        super(context, host);
    }

    public final app.destinations.FallbackDestination currentDestination() {
        return getCurrentDestination();
    }

    public final NavGraph graph() {
        return getGraph();
    }

    /** NavController.popEntryFromBackStack(entry, saveState, savedStates), as the library's own lambdas call it. */
    public final void popEntryFromBackStack(androidx.navigation.NavBackStackEntry entry, boolean saveState, b6.f_2 savedStates) {
        throw new UnsupportedOperationException();
    }
}
