// Stand-in for app.horus.C_2: a library-internal name that only the R8-merged hub classes reach: AppCompat's AppCompatDelegateImpl window callback (onMenuOpened/onPanelClosed).
// Declaration only, with the members the hub code uses.
package app.horus;

public class C_2 {
    public app.horus.ToolbarWrapper a;
    public android.view.Window.Callback b;
}
