// Stand-in for Play Services tasks: TaskCompletionSource, the producer side of a task.
package tasks;

public class CompletionSource {
    public final PendingTask task = new PendingTask();

    public final PendingTask getTask() {
        return task;
    }

    public final void setResult(Object result) {
        if (!task.setResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!task.setException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object result) {
        return task.setResult(result);
    }

    public final boolean trySetException(Exception e) {
        return task.setException(e);
    }
}
