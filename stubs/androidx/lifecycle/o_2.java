// Stands for androidx.lifecycle.Lifecycle.State under its R8 name, where the code keeps a state in a variable
// of this type and compares ordinals: one instance per real Lifecycle.State, in the same order.
package androidx.lifecycle;

public final class o_2 {
    public static final o_2 DESTROYED = new o_2(Lifecycle.State.DESTROYED);
    public static final o_2 INITIALIZED = new o_2(Lifecycle.State.INITIALIZED);
    public static final o_2 CREATED = new o_2(Lifecycle.State.CREATED);
    public static final o_2 STARTED = new o_2(Lifecycle.State.STARTED);
    public static final o_2 RESUMED = new o_2(Lifecycle.State.RESUMED);

    /** The real state this stands for. */
    public final Lifecycle.State state;

    private o_2(Lifecycle.State state) {
        this.state = state;
    }

    public static o_2 of(Lifecycle.State state) {
        switch (state) {
            case DESTROYED: return DESTROYED;
            case INITIALIZED: return INITIALIZED;
            case CREATED: return CREATED;
            case STARTED: return STARTED;
            default: return RESUMED;
        }
    }

    public int ordinal() {
        return state.ordinal();
    }

    public boolean isAtLeast(o_2 other) {
        return state.isAtLeast(other.state);
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
