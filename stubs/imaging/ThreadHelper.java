// Stand-in for imaging.ThreadHelper: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (ExifData.Builder, threading)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package imaging;

public class ThreadHelper {
    public static void ensureInitialized() { throw new UnsupportedOperationException(); }
}
