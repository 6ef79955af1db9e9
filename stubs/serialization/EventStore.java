package serialization;

/**
 * Stand-in for Gson under another name the code uses (a view model's event-list converter), met by
 * the Gson stand-in K3.n_2: d(json, class) reads, serialize(value) writes.
 */
public interface EventStore {
    Object d(String json, Class type);

    String serialize(Object value);
}
