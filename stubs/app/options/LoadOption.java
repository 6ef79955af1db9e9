// Stand-in for app.options.LoadOption: a library-internal name that only the R8-merged hub classes reach: Glide internals (Option/Options).
// Declaration only, with the members the hub code uses.
package app.options;

public class LoadOption {
    public static app.options.LoadOption of(int p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
}
