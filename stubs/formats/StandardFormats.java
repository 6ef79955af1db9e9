// Stand-in for formats.StandardFormats: a library-internal name that only the R8-merged hub classes reach (L-apache-poi = BuiltinFormats).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package formats;

public class StandardFormats {
    public static String FORMATS;
}
