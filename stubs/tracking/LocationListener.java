// Stand-in for tracking.LocationListener: a library-internal name that only the R8-merged hub classes reach: probably Play Services location's LocationCallback.
// Declaration only, with the members the hub code uses.
package tracking;

public class LocationListener {
    public tracking.LocationOwner owner;
}
