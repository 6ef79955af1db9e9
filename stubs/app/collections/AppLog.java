// Stand-in for app.collections.AppLog: a library-internal name that only the R8-merged hub classes reach: ML Kit / Play Services' GmsLogger-style debug/error.
// Declaration only, with the members the hub code uses.
package app.collections;

public class AppLog {
    public static void debug(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
    public static void error(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) { throw new UnsupportedOperationException(); }
}
