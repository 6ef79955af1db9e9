// Stand-in for common.Preconditions: a library-internal name that only the R8-merged hub classes reach (L-play-services-base = Preconditions).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package common;

public class Preconditions {
    public static void checkNotNull(com.google.android.gms.maps.SupportMapFragment p0) { throw new UnsupportedOperationException(); }
}
