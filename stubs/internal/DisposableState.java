// Stand-in for internal.DisposableState: a library-internal name that only the R8-merged hub classes reach: RxJava's DisposableHelper.
// Declaration only, with the members the hub code uses.
package internal;

public class DisposableState {
    public static Object DISPOSED;
    public static boolean setOnce(app.rx.SingleDisposableObserver p0, app.rx.disposables.Disposable p1) { throw new UnsupportedOperationException(); }
    public static void dispose(app.rx.SingleDisposableObserver p0) { throw new UnsupportedOperationException(); }
}
