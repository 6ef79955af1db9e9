// Stands for androidx.lifecycle.LifecycleRegistry under its R8 name: the real LifecycleRegistry.
// d(event) = handleLifecycleEvent, g(state) = setCurrentState.
package androidx.lifecycle;

public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    public void d(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }

    public void g(Lifecycle.State state) {
        setCurrentState(state);
    }
}
