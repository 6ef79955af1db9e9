// Stands for androidx.navigation's NavDestinationImpl: the part of a destination the controller keys on
// (its id, route and label). NavDestination reaches it as O, app.routing.CartItem as node, nav.CartItem as
// destination.
package androidx.navigation;

public final class NavDestinationImpl {
    public final int id;
    /** The id as the key back-stack state is stored under. */
    public final Integer b;
    public final CharSequence label;

    public NavDestinationImpl(int id, CharSequence label) {
        this.id = id;
        this.b = id;
        this.label = label;
    }
}
