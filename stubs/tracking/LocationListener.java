// Stand-in for tracking.LocationListener: a library-internal name that only the R8-merged hub classes reach (L-play-services-location? = LocationCallback).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package tracking;

public class LocationListener {
    public tracking.LocationOwner owner;
}
