// Stand-in for app.scheduling.TimeoutTask: a library-internal name that only the R8-merged hub classes reach: an R8-merged lambda class; the library is not identified.
// Declaration only, with the members the hub code uses.
package app.scheduling;

public class TimeoutTask implements java.lang.Runnable {
    public TimeoutTask() { }
    public TimeoutTask(app.binding.MultiTypeHelper p0, int p1) { }
    public void run() { throw new UnsupportedOperationException(); }
}
