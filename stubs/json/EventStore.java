// Stand-in for json.EventStore: a library-internal name that only the R8-merged hub classes reach (L-gson = com.google.gson.Gson (getAdapter)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package json;

public class EventStore {
    public json.TypeAdapter getAdapter(json.reflect.TypeToken p0) { throw new UnsupportedOperationException(); }
}
