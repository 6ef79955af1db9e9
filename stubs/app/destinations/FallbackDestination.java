// Stands for androidx.navigation.fragment.FragmentNavigator.Destination under another name; the class every
// leaf of a parsed graph is made as, so a current destination fits any of the destination names.
package app.destinations;

public class FallbackDestination extends PrimaryDestination {
    public FallbackDestination(int id, CharSequence label, String kind, String className) {
        super(id, label, kind, className);
    }
}
