// Stand-in for app.quirk.QuirkRegistry: a library-internal name that only the R8-merged hub classes reach: CameraX's DeviceQuirks.
// Declaration only, with the members the hub code uses.
package app.quirk;

public class QuirkRegistry {
    public static final app.quirk.QuirkList quirks = new app.quirk.QuirkList();
}
