// Stand-in for Play Services' TaskExecutors: MAIN_THREAD posts to the main looper.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    public static final Executor MAIN_THREAD = C2.o_2.MAIN;
}
