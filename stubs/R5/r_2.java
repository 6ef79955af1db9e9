// Stand-in for the RxJava Single wrapper the code puts around each mapped upload (R5.r_2): the
// source Single as the code's Single (I5.h), its value and its error passed on unchanged.
package R5;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public class r_2<T> extends I5.h<T> {
    public final int kind;
    private final SingleSource<T> source;

    public r_2(int kind, SingleSource<T> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
