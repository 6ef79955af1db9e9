// Stand-in for app.MutableOptions: a library-internal name that only the R8-merged hub classes reach: CameraX's MutableOptionsBundle.
// Declaration only, with the members the hub code uses.
package app;

public class MutableOptions extends app.MutableConfig {
    public static app.MutableOptions create() { throw new UnsupportedOperationException(); }
}
