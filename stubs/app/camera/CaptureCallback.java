// Stand-in for app.camera.CaptureCallback: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package app.camera;

public class CaptureCallback {
    public CaptureCallback() { }
    public CaptureCallback(app.camera.CameraSession p0, long p1, app.futures.CameraCallback p2) { }
}
