// Stand-in for camera.ErrorFactory: a library-internal name that only the R8-merged hub classes reach (L-r8-outline (logJoined)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package camera;

public class ErrorFactory {
    public static void logJoined(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) { throw new UnsupportedOperationException(); }
}
