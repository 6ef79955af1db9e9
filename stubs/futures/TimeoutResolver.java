// Stand-in for futures.TimeoutResolver: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.futures (Futures/FutureChain/ImmediateFuture).
// Declaration only, with the members the hub code uses.
package futures;

public class TimeoutResolver {
    public TimeoutResolver() { }
    public TimeoutResolver(completer.Signal p0, java.util.concurrent.ScheduledExecutorService p1, long p2, int p3) { }
}
