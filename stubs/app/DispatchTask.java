// Stand-in for app.DispatchTask: Retrofit's runnable that the executor-callback call (the hub
// app.binding.ResultHolder) posts to its callback executor: kind 12 hands on a response, kind 13 a failure.
// Declaration only, with the members that code uses.
package app;

public class DispatchTask implements java.lang.Runnable {
    public DispatchTask() { }
    public DispatchTask(app.binding.ResultHolder p0, network.ResponseCallback p1, java.lang.Throwable p2, int p3) { }
    public DispatchTask(app.binding.ResultHolder p0, network.ResponseCallback p1, network.HttpResponse p2, int p3) { }
    public void run() { throw new UnsupportedOperationException(); }
}
