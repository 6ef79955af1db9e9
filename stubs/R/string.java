// Stand-in for R.string: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package R;

public class string {
    public static Object item_addedd_to_database;
    public static int toast_invalid_rssi_txtPwr_min;
    public static int toast_invalid_startBank;
}
