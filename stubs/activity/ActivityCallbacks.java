// Stand-in for activity.ActivityCallbacks: a library-internal name that only the R8-merged hub classes reach: probably androidx core internals (static dispatch(..) helper).
// Declaration only, with the members the hub code uses.
package activity;

public class ActivityCallbacks {
    public static void dispatch(activity.ActivityCallbacks p0) { throw new UnsupportedOperationException(); }
}
