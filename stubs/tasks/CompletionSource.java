// Stand-in for Play Services tasks: TaskCompletionSource, the producer side of a task.
package tasks;

public class CompletionSource {
    public final PendingTask task = new PendingTask();

    public final PendingTask getTask() {
        return task;
    }

    public final void setResult(Object result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public final boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
