// Stand-in for helpers.Logs: a library-internal name that only the R8-merged hub classes reach: CameraX internals (Futures adapters / Logger).
// Declaration only, with the members the hub code uses.
package helpers;

public class Logs {
    public static void debug(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
}
