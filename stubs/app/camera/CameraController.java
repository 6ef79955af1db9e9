// Stand-in for app.camera.CameraController: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraX core/camera2 classes under invented names)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.camera;

public class CameraController {
    public app.camera.CallbackRegistry callbackRegistry;
    public long nextSequence() { throw new UnsupportedOperationException(); }
    public void addCallback(app.camera.CaptureCallback p0) { throw new UnsupportedOperationException(); }
}
