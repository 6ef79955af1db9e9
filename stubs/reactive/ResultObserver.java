// Stand-in for reactive.ResultObserver: a library-internal name that only the R8-merged hub classes reach: RxJava internals (Single, SingleObserver, SingleSource).
// Declaration only, with the members the hub code uses.
package reactive;

public interface ResultObserver {
    default void deliver(java.lang.Object p0) { throw new UnsupportedOperationException(); }
    default void forward(app.rx.disposables.Disposable p0) { throw new UnsupportedOperationException(); }
}
