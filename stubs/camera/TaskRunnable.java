// Stand-in for camera.TaskRunnable: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class TaskRunnable implements java.lang.Runnable {
    public TaskRunnable() { }
    public TaskRunnable(effects.CameraInput p0, host.ConfigProvider p1, completer.Completion p2) { }
    public TaskRunnable(render.EffectRenderer p0, host.ConfigProvider p1, completer.Completion p2) { }
    public TaskRunnable(interop.FlashControl p0, java.util.concurrent.atomic.AtomicReference p1, completer.Completion p2, int p3) { }
    public void run() { throw new UnsupportedOperationException(); }
}
