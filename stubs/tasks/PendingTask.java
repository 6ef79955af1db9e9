// Stand-in for Play Services tasks: Task under the name PendingTask, the task the completion sources
// (tasks.CompletionSource and its other names) hand out, so one task can go on under every task name.
// It adds failure listeners, continuations and Void completion to the Task in C2.o_2.
package tasks;

import java.util.concurrent.Executor;

import steps.IndexedStep;
import steps.StepInput;

public class PendingTask extends ResultTask implements StepInput {

    public final PendingTask addFailureListener(Executor executor, FailureListener listener) {
        addOnCompleteListener(executor, task -> {
            Exception e = task.getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    /**
     * A new task that completes with what the continuation returns once this one completes; a
     * continuation that throws fails the new task.
     */
    public final PendingTask continueWith(Executor executor, IndexedStep continuation) {
        PendingTask next = new PendingTask();
        addOnCompleteListener(executor, task -> {
            try {
                next.setResult(continuation.apply(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** Completes a Void task; false if it was already complete. */
    public final boolean complete() {
        return setResult(null);
    }
}
