// Stand-in for app.bitmap.BitmapResourceFactory: a library-internal name that only the R8-merged hub classes reach: Glide's BitmapResource.obtain.
// Declaration only, with the members the hub code uses.
package app.bitmap;

public class BitmapResourceFactory {
    public static <R> R obtain(android.graphics.Bitmap p0, app.cache.BitmapCache p1) { throw new UnsupportedOperationException(); }
}
