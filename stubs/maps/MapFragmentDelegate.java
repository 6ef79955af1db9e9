// Stand-in for maps.MapFragmentDelegate: a library-internal name that only the R8-merged hub classes reach: Play Services maps' SupportMapFragment delegate.
// Declaration only, with the members the hub code uses.
package maps;

public class MapFragmentDelegate extends binder.BaseProxy {
}
