// Stand-in for loader.LoaderFactory: a library-internal name that only the R8-merged hub classes reach (L-glide (ModelLoader factories: AssetUriLoader/ResourceLoader/UriLoader)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package loader;

public interface LoaderFactory {
}
