// Stand-in for common.Preconditions: a library-internal name that only the R8-merged hub classes reach: Play Services base's Preconditions.
// Declaration only, with the members the hub code uses.
package common;

public class Preconditions {
    public static void checkNotNull(com.google.android.gms.maps.SupportMapFragment p0) { throw new UnsupportedOperationException(); }
}
