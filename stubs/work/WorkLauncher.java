// Stand-in for work.WorkLauncher: a library-internal name that only the R8-merged hub classes reach: probably androidx fragment or Firebase internals (executor holder).
// Declaration only, with the members the hub code uses.
package work;

public class WorkLauncher {
    public executors.TaskExecutor executor;
}
