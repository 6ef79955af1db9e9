// Stand-in for imaging.ThreadHelper: a library-internal name that only the R8-merged hub classes reach: CameraX internals (ExifData.Builder, threading).
// Declaration only, with the members the hub code uses.
package imaging;

public class ThreadHelper {
    public static void ensureInitialized() { throw new UnsupportedOperationException(); }
}
