// Stand-in for g.C_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat? (g.C_2 onMenuItemSelected, g.w_2 getCallback: appcompat window callback)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package g;

public class C_2 {
    public android.view.Window.Callback b;
}
