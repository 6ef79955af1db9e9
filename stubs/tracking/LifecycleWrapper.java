// Stand-in for tracking.LifecycleWrapper: a library-internal name that only the R8-merged hub classes reach: Glide's LifecycleLifecycle / ActivityFragmentLifecycle.
// Declaration only, with the members the hub code uses.
package tracking;

public class LifecycleWrapper {
    public LifecycleWrapper() { }
    public LifecycleWrapper(androidx.lifecycle.Lifecycle p0) { }
    public void addListener(tracking.RemovalListener p0) { throw new UnsupportedOperationException(); }
}
