// Stand-in for util.ThemeColors: a library-internal name that only the R8-merged hub classes reach (L-material = MaterialColors (layer/getColor)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package util;

public class ThemeColors {
    public static int resolve(widget.ThemedCompoundButton p0, int p1) { throw new UnsupportedOperationException(); }
    public static int blend(int p0, int p1, float p2) { throw new UnsupportedOperationException(); }
}
