// Stand-in for g.C_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package g;

public class C_2 {
    public android.view.Window.Callback b;
}
