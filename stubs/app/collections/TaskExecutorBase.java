// Stand-in for app.collections.TaskExecutorBase: a library-internal name that only the R8-merged hub classes reach: probably androidx arch core's TaskExecutor (extended by TaskRunner/ThreadPoolTaskExecutor).
// Declaration only, with the members the hub code uses.
package app.collections;

public class TaskExecutorBase {
}
