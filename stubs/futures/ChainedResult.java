// Stand-in for futures.ChainedResult: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.futures (Futures/FutureChain/ImmediateFuture).
// Declaration only, with the members the hub code uses.
package futures;

public class ChainedResult {
    public static futures.ChainedResult from(futures.ChainedResult p0) { throw new UnsupportedOperationException(); }
    public void addListener(futures.ListenerRunnable p0, common.SerialExecutor p1) { throw new UnsupportedOperationException(); }
}
