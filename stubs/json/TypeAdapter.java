// Stand-in for json.TypeAdapter: a library-internal name that only the R8-merged hub classes reach (L-gson (gson classes under invented package json.*)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package json;

public class TypeAdapter {
    public Object read(json.stream.JsonReader reader) { throw new UnsupportedOperationException(); }
    public void write(json.stream.JsonWriter writer, Object o) { throw new UnsupportedOperationException(); }
}
