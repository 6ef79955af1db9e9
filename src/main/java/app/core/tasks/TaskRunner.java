/*
 * Supplies one process-wide TaskRunner, created on the first getInstance call, that owns its own
 * ThreadPoolTaskExecutor.
 */
package app.core.tasks;

import app.collections.TaskExecutorBase;

public final class TaskRunner extends TaskExecutorBase {

    public static volatile TaskRunner instance;

    public final ThreadPoolTaskExecutor threadPool = new ThreadPoolTaskExecutor();

    // Lazily created singleton (double-checked locking).
    public static TaskRunner getInstance() {
        // Unlocked fast path; because instance is volatile, a non-null read sees a fully
        // constructed object.
        if (instance != null) {
            return instance;
        }

        synchronized (TaskRunner.class) {
            // Second check under the lock, so threads that raced past the first check still create
            // only one instance.
            if (instance == null) {
                instance = new TaskRunner();
            }
        }
        return instance;
    }
}
