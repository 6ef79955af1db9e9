// Stand-in for an R8-merged library interface that only the hub classes implement (RxJava's Observer: onSubscribe d,
// onComplete f, onError, onNext w). Declaration only.
package I5;

public interface d_2 {
    void d(J5.b_2 disposable);
    void f();
    void onError(Throwable error);
    void w(Object value);
}
