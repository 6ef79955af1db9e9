// Stands for the navigation back-stack state of a NavController (navigation-runtime's NavigatorState): the
// back stack of entries and the listeners told of each destination change.
package app.navigation;

import app.deque.BackStackDeque;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NavigationState {
    public final BackStackDeque backStack = new BackStackDeque();
    /** nav.DestinationChangedListener objects. */
    public final List listeners = new CopyOnWriteArrayList();

    /** The destination of the top entry, or null when the back stack is empty. */
    public app.destinations.FallbackDestination currentDestination() {
        Object top = backStack.lastOrNull();
        return top == null ? null : (app.destinations.FallbackDestination) ((app.backstack.BackStackEntry) top).destination;
    }
}
