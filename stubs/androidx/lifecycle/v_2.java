// Stands for androidx.lifecycle.LifecycleRegistry under its R8 name: the real LifecycleRegistry.
// d(event) = handleLifecycleEvent, g(state) = setCurrentState (a Lifecycle.State or its R8 name o_2).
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

    public void g(o_2 state) {
        setCurrentState(state.state);
    }
}
