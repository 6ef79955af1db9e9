// Stand-in for cameraimpl.CameraController: a library-internal name that only the R8-merged hub classes reach: CameraX internals (Camera2CameraImpl).
// Declaration only, with the members the hub code uses.
package cameraimpl;

public class CameraController {
    public int state;
    public <R> R reopenCamera() { throw new UnsupportedOperationException(); }
    public void closeCamera(boolean abort) { throw new UnsupportedOperationException(); }
}
