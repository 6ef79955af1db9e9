// Stand-in for app.rx.disposables.Disposable: a library-internal name that only the R8-merged hub classes reach: RxJava's io.reactivex.disposables.Disposable.
// Declaration only, with the members the hub code uses.
package app.rx.disposables;

public interface Disposable {
    default void onSuccess(Object t) { throw new UnsupportedOperationException(); }
    void dispose();
}
