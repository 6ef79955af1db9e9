// Stand-in for app.collections.W4_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.collections;

public class W4_2 {
    public static void a(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
