// Stand-in for app.models.CacheKey: a library-internal name that only the R8-merged hub classes reach: Glide internals (ModelLoader/ModelCache/GlideUrl/LoadData).
// Declaration only, with the members the hub code uses.
package app.models;

public class CacheKey {
    public static app.models.CacheKey obtain(app.models.RemoteUrl p0) { throw new UnsupportedOperationException(); }
    public static java.util.ArrayDeque keyPool;
}
