/*
 * Wraps a work callable in a FutureTask and, once the task finishes, hands its outcome to the
 * owning TaskRunner. A normal result is posted through the runner, and a cancellation posts null,
 * but only while the runner's cancelled flag is still false. A failure thrown inside the callable
 * is rethrown as a RuntimeException that carries the callable's own exception as its cause.
 */
package app.async;

import app.work.WorkCallable;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskFuture
extends FutureTask {
    public final TaskRunner owner;

    public TaskFuture(TaskRunner taskRunner, WorkCallable callable) {
        super(callable);
        owner = taskRunner;
    }

    /**
     * FutureTask calls this after the task has completed or been cancelled, so get() here returns
     * or throws at once instead of waiting.
     */
    @Override
    public final void done() {
        TaskRunner taskRunner = owner;
        AtomicBoolean cancelled = taskRunner.cancelled;
        try {
            Object object = get();
            // Once the cancelled flag is set, the computed value is dropped and nothing is posted.
            if (!cancelled.get()) {
                taskRunner.postResult(object);
                return;
            }
        }
        catch (InterruptedException interruptedException) {
            Log.w("AsyncTask", interruptedException);
            return;
        }
        catch (ExecutionException executionException) {
            // getCause() unwraps the ExecutionException so the rethrown error points at the
            // callable's own failure.
            throw new RuntimeException("An error occurred while executing doInBackground()", executionException.getCause());
        }
        catch (CancellationException cancellationException) {
            // Cancelling the future lands here; null is delivered only if the runner's flag was
            // not set.
            if (!cancelled.get()) {
                taskRunner.postResult(null);
            }
            return;
        }
        catch (Throwable throwable) {
            throw new RuntimeException("An error occurred while executing doInBackground()", throwable);
        }
    }
}
