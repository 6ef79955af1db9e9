// Stand-in for app.camera.CameraSession: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package app.camera;

public class CameraSession {
    public app.camera.CameraController controller;
    public app.camera.CaptureCallback captureCallback;
    public Object enabled;
    public boolean active;
}
