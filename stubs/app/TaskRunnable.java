// Stand-in for app.TaskRunnable: a library-internal name that only the R8-merged hub classes reach: an R8-merged lambda class; the library is not identified.
// Declaration only, with the members the hub code uses.
package app;

public class TaskRunnable implements java.lang.Runnable {
    public TaskRunnable() { }
    public TaskRunnable(app.media.MultiAdapter p0, int p1, camera.OutputRequest p2) { }
    public void run() { throw new UnsupportedOperationException(); }
}
