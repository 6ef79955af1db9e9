// Stand-in for work.WorkLauncher: a library-internal name that only the R8-merged hub classes reach (L-androidx.fragment? / firebase (executor holder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package work;

public class WorkLauncher {
    public executors.TaskExecutor executor;
}
