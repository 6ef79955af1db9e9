// Stand-in for U5.c_2: a library-internal name that only the R8-merged hub classes reach (L-rxjava? = RxJavaPlugins.onError (b(Throwable))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package U5;

public class c_2 {
    public static RuntimeException b(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
}
