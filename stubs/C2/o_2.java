// Stand-in for Play Services' Task (com.google.android.gms.tasks.Task / its implementation) under
// its R8 name: a result or failure set once, then handed to the listeners on their executors.
package C2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class o_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public o_2 addOnSuccessListener(Executor executor, tasks.SuccessListener listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.deliver(getResult()));
            }
        });
        return this;
    }

    public o_2 addOnSuccessListener(tasks.SuccessListener listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    public o_2 addOnCompleteListener(Executor executor, d_2 listener) {
        whenComplete(() -> executor.execute(() -> listener.e(this)));
        return this;
    }

    public o_2 addOnCompleteListener(d_2 listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    public boolean setResult(Object value) {
        return finish(value, null);
    }

    public boolean setException(Exception error) {
        return finish(null, error);
    }

    private boolean finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failed task throws a plain RuntimeException around its failure here, where Play
            // Services' Task throws its RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }
}
