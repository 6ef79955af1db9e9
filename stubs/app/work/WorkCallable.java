// Stand-in for app.work.WorkCallable: a library-internal name that only the R8-merged hub classes reach (OWN? R8-merged lambda (new(int,TaskRunner))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.work;

public class WorkCallable implements java.util.concurrent.Callable {
    public WorkCallable() { }
    public Object call() throws java.lang.Exception { throw new UnsupportedOperationException(); }
    public WorkCallable(int kind, Object runner) { }
}
