// Stand-in for quirks.QuirkRegistry: CameraX's DeviceQuirks (the shared quirk list), reached only by the hub app.binding.ResultHolder.
// Declaration only, with the members the hub code uses.
package quirks;

public class QuirkRegistry {
    public static final app.quirk.QuirkList DEFAULT = new app.quirk.QuirkList();
}
