// Stand-in for support.SupportConfig: a library-internal name that only the R8-merged hub classes reach: CameraX's CameraCharacteristicsCompat / quirks support.
// Declaration only, with the members the hub code uses.
package support;

public class SupportConfig {
    public SupportConfig() { }
    public SupportConfig(int p0) { }
}
