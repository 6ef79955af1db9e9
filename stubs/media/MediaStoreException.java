// Stand-in for media.MediaStoreException: a library-internal name that only the R8-merged hub classes reach: probably androidx profileinstaller internals (exception).
// Declaration only, with the members the hub code uses.
package media;

public class MediaStoreException extends RuntimeException {
    public MediaStoreException(java.lang.String p0, Object p1) { }
    public MediaStoreException(java.lang.String p0, java.lang.Exception p1) { }
}
