// Stand-in for a Firebase concurrent-executor singleton under its R8 name (p3.j_2): INSTANCE, a
// direct executor.
package p3;

import java.util.concurrent.Executor;

public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
