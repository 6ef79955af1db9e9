// Stand-in for androidx.navigation.Navigation.findNavController(View): the controller of the NavHostFragment
// whose view holds the given view (walking up its parents).
package androidx.navigation;

import android.view.View;
import android.view.ViewParent;

import app.navigation.NavigationController;

import java.util.Map;
import java.util.WeakHashMap;

public final class Navigation {
    /**
     * Controllers are kept in a weak map keyed by view, where the library stores them as a view
     * tag.
     */
    private static final Map<View, NavigationController> HOSTS = new WeakHashMap<>();

    private Navigation() {
    }

    public static void setViewNavController(View view, NavigationController controller) {
        if (controller == null) HOSTS.remove(view);
        else HOSTS.put(view, controller);
    }

    public static NavigationController findNavController(View view) {
        View current = view;
        while (current != null) {
            NavigationController controller = HOSTS.get(current);
            if (controller != null) return controller;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
