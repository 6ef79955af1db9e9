// Stand-in for tracking.LocationOwner: the owner a Play Services location callback posts to, reached only by the hub app.media.MultiAdapter. Declaration only.
// Declaration only, with the members the hub code uses.
package tracking;

public class LocationOwner {
    public Object liveLocation;
}
