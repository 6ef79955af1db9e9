// Stand-in for a6.f_2: a library-internal name that only the navigation library code in app/navigation reaches
// (kotlin.Pair: a = first, b = second). Declaration with the members that code uses.
package a6;

public class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
