// Stand-in for common.ForwardingObserver: a library-internal name that only the R8-merged hub classes reach: RxJava's SingleObserver wrapper.
// Declaration only, with the members the hub code uses.
package common;

public class ForwardingObserver {
    public ForwardingObserver() { }
    public ForwardingObserver(app.rx.SingleDisposableObserver p0, int p1, reactive.SingleObserver p2) { }
}
