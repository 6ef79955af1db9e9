// Stand-in for helpers.FutureAdapters: a library-internal name that only the R8-merged hub classes reach: CameraX internals (Futures adapters / Logger).
// Declaration only, with the members the hub code uses.
package helpers;

public class FutureAdapters {
    public static <R> R create(futures.TimeoutResolver p0) { throw new UnsupportedOperationException(); }
}
