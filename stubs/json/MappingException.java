// Stand-in for json.MappingException: a library-internal name that only the R8-merged hub classes reach (L-gson = JsonSyntaxException).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package json;

public class MappingException extends RuntimeException {
    public MappingException(int p0, java.lang.String p1, java.text.ParseException p2) { }
}
