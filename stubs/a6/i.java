// Stand-in for a6.i: a library-internal name that only the navigation library code in app/navigation reaches
// (kotlin.SynchronizedLazyImpl: the value made once, on first getValue()). Declaration with the members that code uses.
package a6;

import kotlin.jvm.functions.Function0;

public class i implements kotlin.Lazy {
    private Function0 initializer;
    private Object value;

    public i(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
