/*
 * Predicate over navigation destinations that returns true when the controller's backStackMap
 * holds no entry under the destination's O.b key. Both type values give the same answer.
 */
package app.navigation;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class DestinationFilter implements Function1 {
    public final int type;
    public final NavigationController controller;

    public DestinationFilter(NavigationController navigationController, int type) {
        this.type = type;
        this.controller = navigationController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                NavDestination node = (NavDestination) obj;
                // A key already present in backStackMap yields false, so this filter rejects
                // destinations that are already recorded.
                return !this.controller.backStackMap.containsKey(node.O.b);
            default:
                NavDestination otherNode = (NavDestination) obj;
                return !this.controller.backStackMap.containsKey(otherNode.O.b);
        }
    }
}
