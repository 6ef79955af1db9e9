// Stand-in for json.stream.JsonWriter: a library-internal name that only the R8-merged hub classes reach (L-gson (gson classes under invented package json.*)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package json.stream;

public class JsonWriter {
    public void nullValue() { throw new UnsupportedOperationException(); }
    public void value(java.lang.String p0) { throw new UnsupportedOperationException(); }
}
