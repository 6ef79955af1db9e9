// Stand-in for app.concurrent.FutureChain: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.utils.futures.Futures.propagate.
// Declaration only, with the members the hub code uses.
package app.concurrent;

public class FutureChain {
    public static void propagate(boolean p0, app.future.ListenableResult p1, app.completer.ResultCompleter p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
}
