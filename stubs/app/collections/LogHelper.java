// Stand-in for app.collections.LogHelper: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.Logger.
// Declaration only, with the members the hub code uses.
package app.collections;

public class LogHelper {
    public static void error(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
    public static void debug(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
}
