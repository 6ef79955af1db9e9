// Stand-in for app.quirk.QuirkRegistry: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = DeviceQuirks).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.quirk;

public class QuirkRegistry {
    public static final app.quirk.QuirkList quirks = new app.quirk.QuirkList();
}
