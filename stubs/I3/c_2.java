package I3;

/**
 * Stand-in for Gson's deserialization context under the name the code uses: O is the adapter
 * (N3.B_2) whose Gson reads nested values.
 */
public final class c_2 implements K3.q_2 {
    public final Object O;

    public c_2(N3.B_2 adapter) {
        this.O = adapter;
    }
}
