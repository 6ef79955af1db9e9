// Stand-in for glutils.GlChecks: a library-internal name that only the R8-merged hub classes reach: CameraX internals (camera-effects GLUtils).
// Declaration only, with the members the hub code uses.
package glutils;

public class GlChecks {
    public static void checkInitialized(java.lang.Object p0, boolean p1) { throw new UnsupportedOperationException(); }
    public static void checkGlThread(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
