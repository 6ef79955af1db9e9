// Stand-in for json.EventStore: a library-internal name that only the R8-merged hub classes reach: Gson's com.google.gson.Gson.
// Declaration only, with the members the hub code uses.
package json;

public class EventStore {
    public json.TypeAdapter getAdapter(json.reflect.TypeToken p0) { throw new UnsupportedOperationException(); }
}
