package app.json;

/**
 * Stand-in for Gson under another name the code uses (an event-list converter), met by the Gson
 * stand-in K3.n_2: toJson writes, fromJson reads.
 */
public interface JsonSerializer {
    String toJson(Object value);

    Object fromJson(String json, java.lang.reflect.Type type);
}
