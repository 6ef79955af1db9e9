// Stand-in for r2.v0_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package r2;

public class v0_2 {
    public static void a(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
