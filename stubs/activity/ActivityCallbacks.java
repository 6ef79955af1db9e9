// Stand-in for activity.ActivityCallbacks: a library-internal name that only the R8-merged hub classes reach (L-androidx.core? (static dispatch(..) helper)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package activity;

public class ActivityCallbacks {
    public static void dispatch(activity.ActivityCallbacks p0) { throw new UnsupportedOperationException(); }
}
