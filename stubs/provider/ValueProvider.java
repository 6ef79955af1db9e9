// Stand-in for provider.ValueProvider: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera / profileinstaller (providers)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package provider;

public interface ValueProvider {
}
