// Stand-in for loader.AssetFetcherFactory: a library-internal name that only the R8-merged hub classes reach: Glide internals (ModelLoader factories: AssetUriLoader/ResourceLoader/UriLoader).
// Declaration only, with the members the hub code uses.
package loader;

public interface AssetFetcherFactory {
}
