// Stand-in for app.collections.v0_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (a(Throwable); e.g. RxJavaPlugins.onError)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class v0_2 {
    public static void a(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
