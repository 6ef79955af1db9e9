// Stand-in for loader.ResourceLoader: a library-internal name that only the R8-merged hub classes reach: Glide internals (ModelLoader factories: AssetUriLoader/ResourceLoader/UriLoader).
// Declaration only, with the members the hub code uses.
package loader;

public class ResourceLoader extends loader.ModelLoader {
    public ResourceLoader(android.content.res.AssetManager p0, int p1, app.media.MultiAdapter p2) { }
    public ResourceLoader(android.content.res.Resources p0, java.lang.Object p1) { }
}
