// Stand-in for RxJava's Function under the name the code uses (L5.a_2), with the method name the
// code's implementations give it (apply_2): an io.reactivex.rxjava3.functions.Function whose apply
// hands on to apply_2.
package L5;

public interface a_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    Object apply_2(Object obj);

    @Override
    default Object apply(Object obj) {
        return apply_2(obj);
    }
}
