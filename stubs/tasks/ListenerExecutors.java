// Stand-in for Play Services tasks: the direct executor listeners use by default (runs the listener on
// the thread that completes the task).
package tasks;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    public static final Executor DEFAULT = Runnable::run;

    private ListenerExecutors() {
    }
}
