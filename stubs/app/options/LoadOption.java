// Stand-in for app.options.LoadOption: a library-internal name that only the R8-merged hub classes reach (L-glide (Option/Options)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.options;

public class LoadOption {
    public static app.options.LoadOption of(int p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
}
