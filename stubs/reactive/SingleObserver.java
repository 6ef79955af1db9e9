// Stand-in for reactive.SingleObserver: a library-internal name that only the R8-merged hub classes reach: RxJava internals (Single, SingleObserver, SingleSource).
// Declaration only, with the members the hub code uses.
package reactive;

public interface SingleObserver {
    default void onSubscribe(app.rx.disposables.Disposable disposable) { throw new UnsupportedOperationException(); }
    default void dispose() { throw new UnsupportedOperationException(); }
    default void onError(Throwable throwable) { throw new UnsupportedOperationException(); }
}
