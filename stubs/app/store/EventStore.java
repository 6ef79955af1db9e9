package app.store;

/**
 * Stand-in for Gson under another name the code uses (reads the Horus configuration assets):
 * parse / resolve read a JSON text as the given class.
 */
public class EventStore extends K3.n_2 {
    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T resolve(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
