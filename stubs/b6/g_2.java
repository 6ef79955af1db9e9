// Stand-in for b6.g_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals.
// Declaration only, with the members the hub code uses.
package b6;

public class g_2 {
    public static void g(int p0, int p1, app.hpack.HeaderEntry[] p2) { throw new UnsupportedOperationException(); }
}
