// Stand-in for cameraimpl.CameraController: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = Camera2CameraImpl internals).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package cameraimpl;

public class CameraController {
    public int state;
    public <R> R reopenCamera() { throw new UnsupportedOperationException(); }
    public void closeCamera(boolean abort) { throw new UnsupportedOperationException(); }
}
