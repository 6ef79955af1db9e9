// Stand-in for executors.TaskExecutor: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package executors;

public class TaskExecutor extends scheduling.SerialTaskExecutor {
}
