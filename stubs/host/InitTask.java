// Stand-in for host.InitTask: a library-internal name that only the R8-merged hub classes reach: CameraX or Firebase internals (host-side camera/ datatransport classes).
// Declaration only, with the members the hub code uses.
package host;

public class InitTask implements java.lang.Runnable {
    public InitTask() { }
    public InitTask(host.Registry p0, android.content.Context p1, java.util.concurrent.Executor p2, int p3, completer.Completion p4, long p5) { }
    public void run() { throw new UnsupportedOperationException(); }
}
