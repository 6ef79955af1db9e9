// Stand-in for Play Services tasks: TaskCompletionSource under the name TaskSource (see CompletionSource).
package tasks;

public class TaskSource extends CompletionSource {
}
