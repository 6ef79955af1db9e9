// Stand-in for androidx.lifecycle.n_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.lifecycle = Lifecycle.Event).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package androidx.lifecycle;

public class n_2 {
    public static androidx.lifecycle.Lifecycle.Event ON_DESTROY;
    public static androidx.lifecycle.Lifecycle.Event ON_PAUSE;
    public static androidx.lifecycle.Lifecycle.Event ON_STOP;
}
