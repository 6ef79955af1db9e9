// Stand-in for app.camera.CameraController: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package app.camera;

public class CameraController {
    public app.camera.CallbackRegistry callbackRegistry;
    public long nextSequence() { throw new UnsupportedOperationException(); }
    public void addCallback(app.camera.CaptureCallback p0) { throw new UnsupportedOperationException(); }
}
