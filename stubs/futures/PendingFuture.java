// Stand-in for futures.PendingFuture: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.futures (Futures/FutureChain/ImmediateFuture).
// Declaration only, with the members the hub code uses.
package futures;

public class PendingFuture {
    public <R> R cancel(boolean p0) { throw new UnsupportedOperationException(); }
}
