// Stand-in for R.layout: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package R;

public class layout {
    public static android.view.View status_item;
}
