// Stand-in for maps.MapFragmentDelegate: a library-internal name that only the R8-merged hub classes reach (L-play-services-maps = SupportMapFragment delegate).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package maps;

public class MapFragmentDelegate extends binder.BaseProxy {
}
