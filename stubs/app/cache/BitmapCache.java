// Stand-in for app.cache.BitmapCache: a library-internal name that only the R8-merged hub classes reach: Glide's BitmapPool.
// Declaration only, with the members the hub code uses.
package app.cache;

public class BitmapCache {
}
