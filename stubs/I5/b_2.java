// Stand-in for RxJava's Observable under the name the code uses (I5.b_2): a subclass of the real
// io.reactivex.rxjava3.core.Observable wrapping another source, with the R8 names of the operators
// the code calls: c = fromIterable, d = just, a = concatMap, b = flatMap, g = toList.
package I5;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class b_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public b_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** fromIterable: the items one after another, then completion. */
    public static <T> b_2<T> c(Iterable<? extends T> items) {
        return new b_2<>(Observable.fromIterable(items));
    }

    /** just: the one item, then completion. */
    public static <T> b_2<T> d(T item) {
        return new b_2<>(Observable.just(item));
    }

    /** concatMap: each item's inner source in turn, the next only after the previous completed. */
    public <R> b_2<R> a(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new b_2<>(concatMap(mapper));
    }

    /** flatMap. */
    public <R> b_2<R> b(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new b_2<>(flatMap(mapper));
    }

    /** toList: one Single with every item, at completion. */
    public R5.u_2<List<T>> g() {
        return new R5.u_2<>(toList());
    }
}
