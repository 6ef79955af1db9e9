// Stand-in for debug.PropertySource: a library-internal name that only the R8-merged hub classes reach: Apache POI's GenericRecord.
// Declaration only, with the members the hub code uses.
package debug;

public interface PropertySource {
    default java.util.Map getProperties() { throw new UnsupportedOperationException(); }
}
