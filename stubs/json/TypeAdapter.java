// Stand-in for json.TypeAdapter: a library-internal name that only the R8-merged hub classes reach: Gson internals.
// Declaration only, with the members the hub code uses.
package json;

public class TypeAdapter {
    public Object read(json.stream.JsonReader reader) { throw new UnsupportedOperationException(); }
    public void write(json.stream.JsonWriter writer, Object o) { throw new UnsupportedOperationException(); }
}
