// Stand-in for app.camera.CaptureCallback: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraX core/camera2 classes under invented names)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.camera;

public class CaptureCallback {
    public CaptureCallback() { }
    public CaptureCallback(app.camera.CameraSession p0, long p1, app.futures.CameraCallback p2) { }
}
