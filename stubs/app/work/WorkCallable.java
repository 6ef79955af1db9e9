// Stand-in for app.work.WorkCallable: the worker Callable (an R8-merged lambda, kind 1) of the library async task
// app.async.TaskRunner, which its future runs. Declaration only, with the members that code uses.
package app.work;

public class WorkCallable implements java.util.concurrent.Callable {
    public WorkCallable() { }
    public Object call() throws java.lang.Exception { throw new UnsupportedOperationException(); }
    public WorkCallable(int kind, Object runner) { }
}
