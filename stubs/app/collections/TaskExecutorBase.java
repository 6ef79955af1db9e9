// Stand-in for app.collections.TaskExecutorBase: a library-internal name that only the R8-merged hub classes reach (L-androidx.arch.core = TaskExecutor (extended by TaskRunner/ThreadPoolTaskExecutor)?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class TaskExecutorBase {
}
