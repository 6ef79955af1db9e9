// Stand-in for util.ThemeColors: a library-internal name that only the R8-merged hub classes reach: Material Components' MaterialColors (layer/getColor).
// Declaration only, with the members the hub code uses.
package util;

public class ThemeColors {
    public static int resolve(widget.ThemedCompoundButton p0, int p1) { throw new UnsupportedOperationException(); }
    public static int blend(int p0, int p1, float p2) { throw new UnsupportedOperationException(); }
}
