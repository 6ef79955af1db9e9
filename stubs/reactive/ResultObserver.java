// Stand-in for reactive.ResultObserver: a library-internal name that only the R8-merged hub classes reach (L-rxjava (Single, SingleObserver, SingleSource)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package reactive;

public interface ResultObserver {
    default <R> R deliver(java.lang.Object p0) { throw new UnsupportedOperationException(); }
    default <R> R forward(app.rx.disposables.Disposable p0) { throw new UnsupportedOperationException(); }
}
