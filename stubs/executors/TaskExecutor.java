// Stand-in for executors.TaskExecutor: a library-internal name that only the R8-merged hub classes reach (L-unidentified (decl)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package executors;

public class TaskExecutor extends scheduling.SerialTaskExecutor {
}
