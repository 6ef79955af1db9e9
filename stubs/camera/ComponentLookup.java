// Stand-in for camera.ComponentLookup: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class ComponentLookup {
    public android.content.Context get(java.lang.Class p0) { throw new UnsupportedOperationException(); }
}
