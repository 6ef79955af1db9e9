// Stand-in for util.Threads: a library-internal name that only the R8-merged hub classes reach: CameraX's Threads.checkMainThread.
// Declaration only, with the members the hub code uses.
package util;

public class Threads {
    public static void assertMainThread() { throw new UnsupportedOperationException(); }
}
