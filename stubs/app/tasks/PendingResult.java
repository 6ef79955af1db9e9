// Stand-in for Play Services tasks: TaskCompletionSource under the name PendingResult (see
// tasks.CompletionSource).
package app.tasks;

public class PendingResult extends tasks.CompletionSource {
}
