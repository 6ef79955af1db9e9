// Stand-in for a ListenableFuture that can be cancelled: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (concurrent-futures). Declaration with the members that code uses.
package app.futures;

public class CancellableFuture {
    public boolean cancel(boolean mayInterruptIfRunning) {
        throw new UnsupportedOperationException();
    }
}
