package N3;

/**
 * Stand-in for Gson's tree type adapter (internal) under the name the code uses: b is the Gson
 * (K3.n_2) a registered deserializer reads nested values with.
 */
public final class B_2 {
    public final K3.n_2 b;

    public B_2(K3.n_2 gson) {
        this.b = gson;
    }
}
