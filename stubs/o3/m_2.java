// Stand-in for Firebase's components Lazy under its R8 name (o3.m_2): the value made once, on the
// first get().
package o3;

import java.util.function.Supplier;

public final class m_2 {
    private final Supplier<Object> supplier;
    private Object value;

    public m_2(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
