// Stand-in for debug.PropertySource: a library-internal name that only the R8-merged hub classes reach (L-apache-poi = GenericRecord (getGenericProperties)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package debug;

public interface PropertySource {
    default java.util.Map getProperties() { throw new UnsupportedOperationException(); }
}
