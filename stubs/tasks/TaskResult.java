// Stand-in for tasks.TaskResult: a library-internal name that only the R8-merged hub classes reach: Play Services tasks internals (com.google.android.gms.tasks: Task/TaskCompletionSource/TaskExecutors/OnSuccessListener/OnFailureListener).
// Declaration only, with the members the hub code uses.
package tasks;

public class TaskResult {
}
