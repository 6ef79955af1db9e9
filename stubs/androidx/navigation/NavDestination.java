// Stand-in for androidx.navigation.NavDestination: a node of a navigation graph with its id, label, actions
// and default arguments. O = its NavDestinationImpl, P = the graph it belongs to. The other destination names
// (app.routing.CartItem <- nav.CartItem <- app.backstack.CartItem <- app.destinations.PrimaryDestination <-
// app.destinations.FallbackDestination) are subclasses; the leaves of a graph are FallbackDestinations.
package androidx.navigation;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    public final NavDestinationImpl O;
    public NavGraph P;
    public final Map<Integer, NavAction> actions = new HashMap<>();
    public final Bundle defaultArguments = new Bundle();

    public NavDestination(int id, CharSequence label) {
        this.O = new NavDestinationImpl(id, label);
    }

    public final int getId() {
        return O.id;
    }

    public final CharSequence getLabel() {
        return O.label;
    }

    public final NavGraph getParent() {
        return P;
    }

    public final void putAction(int actionId, NavAction action) {
        actions.put(actionId, action);
    }

    /** The action with this id on this destination or, failing that, on the graphs holding it. */
    public final NavAction findAction(int actionId) {
        NavAction action = actions.get(actionId);
        if (action != null) return action;
        return P == null ? null : P.findAction(actionId);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(getId()) + ")" + (getLabel() != null ? " label=" + getLabel() : "");
    }
}
