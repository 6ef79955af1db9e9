// Stands for androidx.navigation.fragment.FragmentNavigator.Destination: a destination shown by a fragment
// (or dialog fragment, or activity) of the given class.
package app.destinations;

public class PrimaryDestination extends app.backstack.CartItem {
    /** "fragment", "dialog" or "activity": the graph element the destination came from. */
    public final String kind;
    private final String className;

    public PrimaryDestination(int id, CharSequence label, String kind, String className) {
        super(id, label);
        this.kind = kind;
        this.className = className;
    }

    public final String getClassName() {
        if (className == null) throw new IllegalStateException("Fragment class was not set");
        return className;
    }
}
