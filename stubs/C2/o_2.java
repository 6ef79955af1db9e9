// Stand-in for Play Services tasks: com.google.android.gms.tasks.Task (R8 name C2.o_2), the one Task
// implementation behind every task name the code uses (tasks.ResultTask, tasks.PendingTask).
package C2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import steps.IndexedStep;
import steps.StepInput;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskExecutors;

public class o_2 implements StepInput {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    // Callbacks waiting for completion; each one is run once, on its own executor.
    private final List<Runnable> waiting = new ArrayList<>();

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Completes with a result; false if the task was already complete. */
    public final boolean trySetResult(Object value) {
        return finish(value, null);
    }

    /** Completes with a failure; false if the task was already complete. */
    public final boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return finish(null, e);
    }

    /** Completes with no result (a Void task). */
    public final boolean complete() {
        return trySetResult(null);
    }

    private boolean finish(Object value, Exception e) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                waiting.add(onExecutor);
            }
        }
        if (now) {
            onExecutor.run();
        }
    }

    public final o_2 addOnSuccessListener(Executor executor, SuccessListener listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.deliver(result);
            }
        });
        return this;
    }

    public final o_2 addOnSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final o_2 addFailureListener(Executor executor, FailureListener listener) {
        whenDone(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public final o_2 addOnCompleteListener(Executor executor, d_2 listener) {
        whenDone(executor, () -> listener.e(this));
        return this;
    }

    public final o_2 addOnCompleteListener(d_2 listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /**
     * A new task that completes with what the continuation returns once this one completes; a
     * continuation that throws fails the new task.
     */
    public final PendingTask continueWith(Executor executor, IndexedStep continuation) {
        PendingTask next = new PendingTask();
        whenDone(executor, () -> {
            try {
                next.trySetResult(continuation.apply(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }
}
