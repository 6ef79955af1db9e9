// Stand-in for I5.d_2: a library-internal name that only the R8-merged hub classes reach (L-rxjava = Observer/SingleObserver (onError, w(..)=onNext/onSuccess, d(..)=onSubscribe)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package I5;

public interface d_2 {
    default float b() { throw new UnsupportedOperationException(); }
    default <R> R d(J5.b_2 p0) { throw new UnsupportedOperationException(); }
    default <R> R f() { throw new UnsupportedOperationException(); }
    default <R> R onError(java.lang.Throwable p0) { throw new UnsupportedOperationException(); }
    default void w(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
