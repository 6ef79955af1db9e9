// Stand-in for futures.ListenerRunnable: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.futures (Futures/FutureChain/ImmediateFuture).
// Declaration only, with the members the hub code uses.
package futures;

public class ListenerRunnable {
    public ListenerRunnable() { }
    public ListenerRunnable(futures.ChainedResult p0, int p1, camera.CallbackBridge p2) { }
}
