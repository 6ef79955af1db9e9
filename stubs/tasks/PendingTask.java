// Stand-in for Play Services tasks: Task under the name PendingTask; the class task sources create,
// so one task can be handed on under every task name.
package tasks;

public class PendingTask extends ResultTask {
}
