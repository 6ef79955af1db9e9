// Stand-in for the RxJava Single the upload steps give when there is nothing to send (S5.b_2): it
// succeeds at once with false (no upload made), so the chain goes on with the next record.
package S5;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class b_2 extends I5.h<Boolean> {
    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        observer.onSubscribe(Disposable.empty());
        observer.onSuccess(Boolean.FALSE);
    }
}
