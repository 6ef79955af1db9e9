// Stand-in for RxJava's Scheduler under the name the code uses (I5.g_2), handing on to a real
// io.reactivex.rxjava3.core.Scheduler: b(Runnable) = scheduleDirect.
package I5;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public class g_2 {
    public final Scheduler scheduler;

    public g_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public J5.b_2 b(Runnable task) {
        Disposable scheduled = scheduler.scheduleDirect(task);
        return new J5.b_2() {
            @Override
            public void dispose() {
                scheduled.dispose();
            }

            @Override
            public boolean isDisposed() {
                return scheduled.isDisposed();
            }
        };
    }
}
