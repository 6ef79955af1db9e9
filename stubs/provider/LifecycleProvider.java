// Stand-in for provider.LifecycleProvider: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera / profileinstaller (providers)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package provider;

public class LifecycleProvider {
    public Object lock;
}
