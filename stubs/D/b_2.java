// Stand-in for Guava's ListenableFuture under its R8 name: a(listener, executor) = addListener.
package D;

import java.util.concurrent.Executor;

public class b_2 extends app.futures.ListenableFuture {
    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
