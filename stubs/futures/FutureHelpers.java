// Stand-in for futures.FutureHelpers: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.futures (Futures/FutureChain/ImmediateFuture).
// Declaration only, with the members the hub code uses.
package futures;

public class FutureHelpers {
    public static <R> R immediate(java.util.List p0) { throw new UnsupportedOperationException(); }
    public static futures.ChainedResult transform(futures.ChainedResult p0, holders.CallbackHolder p1, common.SerialExecutor p2) { throw new UnsupportedOperationException(); }
    public static <R> R nonCancelling(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
