// Stand-in for app.cache.BoundedCache: a library-internal name that only the R8-merged hub classes reach: Glide's LruCache (ModelCache).
// Declaration only, with the members the hub code uses.
package app.cache;

public class BoundedCache {
    public app.models.RemoteUrl get(app.models.CacheKey p0) { throw new UnsupportedOperationException(); }
    public void put(app.models.CacheKey p0, app.models.RemoteUrl p1) { throw new UnsupportedOperationException(); }
}
