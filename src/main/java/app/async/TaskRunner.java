/*
 * Pairs a Work object with the future that runs its callable and delivers finished results to the
 * main thread. The constructor builds a WorkCallable and a TaskFuture around this runner, so the
 * future can read the cancelled flag and call back into postResult. run() executes the work
 * directly on the calling thread.
 */
package app.async;

import app.binding.ModificaCensimentoBinding;
import app.work.WorkCallable;

import android.os.Handler;
import android.os.Looper;

import app.media.Work;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner
implements Runnable {

    /**
     * One handler is shared by every runner, created on first use and guarded by the class lock.
     */
    public static Handler mainHandler;
    public final Work work;
    public final TaskFuture future;
    public volatile int state;
    public final AtomicBoolean started = new AtomicBoolean();
    /**
     * TaskFuture.done reads this flag; once it is true, no result is posted.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public TaskRunner(Work work) {
        this.work = work;
        state = 1;

        WorkCallable callable = new WorkCallable(1, this);
        future = new TaskFuture(this, callable);
    }

    // Delivers the result on the main thread, creating the shared handler lazily.
    public final void postResult(Object result) {
        Handler handler;
        // The lock ensures that two threads posting at the same time create only one handler.
        synchronized (TaskRunner.class) {
            if(mainHandler==null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // The posted runnable receives this runner and the result and runs on the main looper.
        handler.post(new ModificaCensimentoBinding(10, this, result, false));
    }

    @Override
    public final void run() {
        work.execute();
    }
}
