// Stand-in for provider.LifecycleProvider: a library-internal name that only the R8-merged hub classes reach: CameraX or androidx profileinstaller internals (providers).
// Declaration only, with the members the hub code uses.
package provider;

public class LifecycleProvider {
    public Object lock;
}
