// Stand-in for Play Services tasks: the Task type as a Continuation receives it (implemented by
// tasks.PendingTask).
package steps;

public interface StepInput {
}
