// Stand-in for cameraimpl.CameraCallbacks: a library-internal name that only the R8-merged hub classes reach: CameraX internals (Camera2CameraImpl).
// Declaration only, with the members the hub code uses.
package cameraimpl;

public class CameraCallbacks {
    public cameraimpl.CameraController camera;
}
