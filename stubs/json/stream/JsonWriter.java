// Stand-in for json.stream.JsonWriter: a library-internal name that only the R8-merged hub classes reach: Gson internals.
// Declaration only, with the members the hub code uses.
package json.stream;

public class JsonWriter {
    public void nullValue() { throw new UnsupportedOperationException(); }
    public void value(java.lang.String p0) { throw new UnsupportedOperationException(); }
}
