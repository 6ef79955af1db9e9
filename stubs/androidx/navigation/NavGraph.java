// Stand-in for androidx.navigation.NavGraph: a destination holding other destinations and a start one.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination {
    public final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private int startDestinationId;

    public NavGraph(int id, CharSequence label) {
        super(id, label);
    }

    public final void addDestination(NavDestination node) {
        node.P = this;
        nodes.put(node.getId(), node);
    }

    public final int getStartDestinationId() {
        return startDestinationId;
    }

    public final void setStartDestination(int id) {
        startDestinationId = id;
    }

    /** This graph, a node of it, or a node of a graph nested in it, with the given id. */
    public final NavDestination findNode(int id) {
        if (getId() == id) return this;
        NavDestination node = nodes.get(id);
        if (node != null) return node;
        for (NavDestination child : nodes.values()) {
            if (child instanceof NavGraph) {
                NavDestination found = ((NavGraph) child).findNode(id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
