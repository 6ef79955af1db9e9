// Stand-in for loader.ActionListener: a library-internal name that only the R8-merged hub classes reach: Glide internals (ModelLoader factories: AssetUriLoader/ResourceLoader/UriLoader).
// Declaration only, with the members the hub code uses.
package loader;

public class ActionListener {
    public <R> R build(java.lang.Class p0, java.lang.Class p1) { throw new UnsupportedOperationException(); }
}
