// Stand-in for app.options.LoadOptions: a library-internal name that only the R8-merged hub classes reach: Glide internals (Option/Options).
// Declaration only, with the members the hub code uses.
package app.options;

public class LoadOptions {
    public Integer get(app.options.LoadOption p0) { throw new UnsupportedOperationException(); }
}
