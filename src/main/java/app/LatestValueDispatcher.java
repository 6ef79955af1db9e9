package app;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers only the newest value from source on the executor. At most one run is queued at a time,
 * and intermediate versions may be skipped.
 */
public final class LatestValueDispatcher implements Runnable {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicReference source;
    public final Executor executor;
    public final StateObserver valueListener;
    public Object lastValue = sNO_VALUE;
    public int latestVersion = -1;
    public boolean scheduled = false;
    public static final Object sNO_VALUE = new Object();

    public LatestValueDispatcher(AtomicReference source, Executor executor, StateObserver valueListener) {
        this.source = source;
        this.executor = executor;
        this.valueListener = valueListener;
    }

    public final void schedule(int version) {
        synchronized (this) {
            if (!active.get()) return;
            // Versions must strictly increase; an equal or older version is ignored.
            if (version <= latestVersion) return;
            latestVersion = version;
            // If a run is already scheduled, it picks up the new latestVersion in its loop, so no
            // second run is queued.
            if (scheduled) return;
            scheduled = true;
        }
        try {
            executor.execute(this);
        } catch (Throwable e) {
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            version = latestVersion;
        }
        // Deliver values until no newer version arrived during delivery.
        while (true) {
            // A value equal to the last one delivered is not delivered again.
            boolean equals = Objects.equals(lastValue, value);
            if (!equals) {
                lastValue = value;
                if (value instanceof ErrorValue) {
                    StateObserver listener = valueListener;
                    ErrorValue error = (ErrorValue) value;
                    error.getClass();
                    listener.onError(error.error);
                } else {
                    valueListener.onNewValue(value);
                }
            }
            synchronized (this) {
                // If a newer version arrived during delivery, the loop reads source again instead
                // of scheduling another run.
                if (version != latestVersion) {
                    boolean isActive = active.get();
                    if (isActive) {
                        value = source.get();
                        version = latestVersion;
                        continue;
                    }
                }
                scheduled = false;
                return;
            }
        }
    }
}
