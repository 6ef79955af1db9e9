// Stand-in for json.TypeAdapterFactory: a library-internal name that only the R8-merged hub classes reach: Gson internals.
// Declaration only, with the members the hub code uses.
package json;

public interface TypeAdapterFactory {
    default json.TypeAdapter create(json.EventStore gson, json.reflect.TypeToken type) { throw new UnsupportedOperationException(); }
    default Object read(json.stream.JsonReader in) { throw new UnsupportedOperationException(); }
    default void write(json.stream.JsonWriter out, Object o) { throw new UnsupportedOperationException(); }
}
