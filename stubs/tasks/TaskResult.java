// Stand-in for tasks.TaskResult: a library-internal name that only the R8-merged hub classes reach (L-play-services-tasks (com.google.android.gms.tasks: Task/TaskCompletionSource/TaskExecutors/OnSuccessListener/OnFailureListener)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package tasks;

public class TaskResult {
}
