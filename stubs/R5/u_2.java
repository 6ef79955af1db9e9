// Stand-in for RxJava's ObservableToListSingle under the name the code uses (R5.u_2): the Single
// that Observable.toList() gives, as the code's Single (I5.h).
package R5;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public class u_2<T> extends I5.h<T> {
    private final SingleSource<T> source;

    public u_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
