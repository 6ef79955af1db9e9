// Stand-in for Play Services tasks: TaskCompletionSource under the name TaskCompleter (see
// tasks.CompletionSource).
package app.tasks;

public class TaskCompleter extends tasks.CompletionSource {
}
