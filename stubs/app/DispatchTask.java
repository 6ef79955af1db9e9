// Stand-in for app.DispatchTask: a library-internal name that only the R8-merged hub classes reach (OWN? (alias of repo class app.push.DispatchTask? new(ResultHolder,..,int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class DispatchTask implements java.lang.Runnable {
    public DispatchTask() { }
    public DispatchTask(app.binding.ResultHolder p0, network.ResponseCallback p1, java.lang.Throwable p2, int p3) { }
    public DispatchTask(app.binding.ResultHolder p0, network.ResponseCallback p1, network.HttpResponse p2, int p3) { }
    public void run() { throw new UnsupportedOperationException(); }
}
