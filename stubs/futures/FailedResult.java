// Stand-in for futures.FailedResult: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.futures (Futures/FutureChain/ImmediateFuture).
// Declaration only, with the members the hub code uses.
package futures;

public class FailedResult extends concurrent.PendingResult {
    public FailedResult(int p0, java.lang.Exception p1) { }
    public FailedResult(int p0, java.lang.IllegalArgumentException p1) { }
    public FailedResult(int p0, camera.SurfaceClosedException p1) { }
    public static futures.ChainedResult NULL_RESULT;
}
