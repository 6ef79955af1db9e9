// Stand-in for provider.InitFunction: a library-internal name that only the R8-merged hub classes reach: CameraX or androidx profileinstaller internals (providers).
// Declaration only, with the members the hub code uses.
package provider;

public class InitFunction {
    public InitFunction() { }
    public InitFunction(int p0, host.Registry p1) { }
}
