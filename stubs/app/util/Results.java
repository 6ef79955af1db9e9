// Stand-in for app.util.Results: a library-internal name that only the R8-merged hub classes reach: probably CameraX's Futures helpers.
// Declaration only, with the members the hub code uses.
package app.util;

public class Results {
    public static void consume(Object p0, java.lang.Object p1) { throw new UnsupportedOperationException(); }
}
