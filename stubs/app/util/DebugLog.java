// Stand-in for app.util.DebugLog: a library-internal name that only the R8-merged hub classes reach: probably CameraX's Logger.
// Declaration only, with the members the hub code uses.
package app.util;

public class DebugLog {
    public static void write(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
}
