// Stand-in for json.stream.JsonReader: a library-internal name that only the R8-merged hub classes reach: Gson internals.
// Declaration only, with the members the hub code uses.
package json.stream;

public class JsonReader {
    public int peek() { throw new UnsupportedOperationException(); }
    public void nextNull() { throw new UnsupportedOperationException(); }
    public String nextString() { throw new UnsupportedOperationException(); }
    public String getPath() { throw new UnsupportedOperationException(); }
}
