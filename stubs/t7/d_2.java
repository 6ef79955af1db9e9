package t7;

/**
 * Stand-in for Retrofit's Call under the name the code uses: d(callback) sends the request in the
 * background (enqueue) and reports to the callback on the client's callback executor.
 */
public interface d_2<T> {
    void d(g_2<T> callback);

    /** The same as d(callback), under Retrofit's own name. */
    default void enqueue(g_2<T> callback) {
        d(callback);
    }
}
