// Stand-in for json.MappingException: a library-internal name that only the R8-merged hub classes reach: Gson's JsonSyntaxException.
// Declaration only, with the members the hub code uses.
package json;

public class MappingException extends RuntimeException {
    public MappingException(int p0, java.lang.String p1, java.text.ParseException p2) { }
}
