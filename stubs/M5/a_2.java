// Stand-in for RxJava's DisposableHelper under the name the code uses (M5.a_2), handing on to the
// real io.reactivex.rxjava3.internal.disposables.DisposableHelper: d = setOnce, c = replace.
package M5;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    private a_2() {
    }

    public static boolean d(AtomicReference<Disposable> field, Disposable disposable) {
        return DisposableHelper.setOnce(field, disposable);
    }

    public static boolean c(AtomicReference<Disposable> field, Disposable disposable) {
        return DisposableHelper.replace(field, disposable);
    }
}
