// Stand-in for app.cache.BitmapCache: a library-internal name that only the R8-merged hub classes reach (L-glide = BitmapPool).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.cache;

public class BitmapCache {
}
