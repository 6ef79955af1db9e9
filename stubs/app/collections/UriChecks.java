// Stand-in for app.collections.UriChecks: a library-internal name that only the R8-merged hub classes reach: probably Glide's MediaStoreUtil.isMediaStoreUri/isThumbnailSize.
// Declaration only, with the members the hub code uses.
package app.collections;

public class UriChecks {
    public static <R> R isSupported(android.net.Uri p0) { throw new UnsupportedOperationException(); }
}
