// Stand-in for app.TaskRunnable: a library-internal name that only the R8-merged hub classes reach (L-unidentified R8-merged lambda (new(MultiAdapter,int,..))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class TaskRunnable implements java.lang.Runnable {
    public TaskRunnable() { }
    public TaskRunnable(app.media.MultiAdapter p0, int p1, camera.OutputRequest p2) { }
    public void run() { throw new UnsupportedOperationException(); }
}
