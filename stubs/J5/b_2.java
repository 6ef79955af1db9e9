// Stand-in for RxJava's Disposable under the name the code uses (J5.b_2): the real
// io.reactivex.rxjava3.disposables.Disposable.
package J5;

public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
