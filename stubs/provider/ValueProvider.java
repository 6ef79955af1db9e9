// Stand-in for provider.ValueProvider: a library-internal name that only the R8-merged hub classes reach: CameraX or androidx profileinstaller internals (providers).
// Declaration only, with the members the hub code uses.
package provider;

public interface ValueProvider {
}
