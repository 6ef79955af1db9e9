// Stand-in for reactive.Single: a library-internal name that only the R8-merged hub classes reach: RxJava internals (Single, SingleObserver, SingleSource).
// Declaration only, with the members the hub code uses.
package reactive;

public class Single {
    public <R> R subscribe(common.ForwardingObserver p0) { throw new UnsupportedOperationException(); }
}
