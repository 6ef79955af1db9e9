// Stand-in for Play Services tasks: the direct executor a task continuation runs on by default (the
// continuation runs on the thread that completes the task).
package app.core;

import java.util.concurrent.Executor;

public final class TaskDefaults {
    public static final Executor executor = Runnable::run;

    private TaskDefaults() {
    }
}
