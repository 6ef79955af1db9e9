// Stand-in for RxJava's SingleFlatMap / SingleMap under the name the code uses (S5.a_2): mode 0 =
// flatMap (the mapper gives the next Single, whose result is passed on), mode 1 = map. An error of
// the source or of the mapper goes downstream.
package S5;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public class a_2<T, R> extends I5.h<R> {
    private final SingleSource<T> source;
    private final Function<Object, Object> mapper;
    public final int mode;

    public a_2(SingleSource source, Function mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super R> observer) {
        Single<T> upstream = Single.wrap(source);
        Single<R> result = mode == 0
                ? upstream.flatMap(value -> (SingleSource<R>) mapper.apply(value))
                : upstream.map(value -> (R) mapper.apply(value));
        result.subscribe(observer);
    }
}
