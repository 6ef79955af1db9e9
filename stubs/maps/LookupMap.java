// Stand-in for maps.LookupMap: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package maps;

public class LookupMap {
    public <R> R remove(java.lang.String p0) { throw new UnsupportedOperationException(); }
}
