// Stand-in for M0.a_2: a library-internal name that only the navigation library code in app/navigation reaches
// (an R8-merged lambda (kind) navigation passes as a view-model initializer). Declaration with the members that code uses.
package M0;

import kotlin.jvm.functions.Function1;

public class a_2 implements Function1 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        throw new UnsupportedOperationException();
    }
}
