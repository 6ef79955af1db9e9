// Stand-in for an R8-merged library interface that only the hub classes implement (MenuPresenter.Callback
// together with an RxJava observer: onSubscribe d, onComplete f, onError, onNext w). Declaration only.
package k;

public interface x_2 {
    void d(J5.b_2 disposable);
    void e(k.m_2 menu, boolean closeAll);
    void f();
    void onError(Throwable error);
    boolean v(k.m_2 menu);
    void w(Object value);
}
