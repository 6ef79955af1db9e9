// Stand-in for R.id: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package R;

public class id {
    public static int tv_electronic_name;
    public static android.widget.TextView tv_electronic_progress_bar;
    public static android.widget.TextView tv_electronic_status_bar;
}
