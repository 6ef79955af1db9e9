package I5;

import io.reactivex.rxjava3.core.Single;

/**
 * Stand-in for RxJava's Single under the name the code uses: a subclass of the real
 * io.reactivex.rxjava3.core.Single, so every RxJava operator works on it.
 */
public abstract class h<T> extends Single<T> {
    /** toObservable(), as the code's Observable (I5.b_2). */
    public b_2<T> d() {
        return new b_2<>(toObservable());
    }
}
