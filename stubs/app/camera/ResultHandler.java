// Stand-in for app.camera.ResultHandler: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraX core/camera2 classes under invented names)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.camera;

public class ResultHandler {
    public void handle(app.futures.CameraCallback p0, boolean p1) { throw new UnsupportedOperationException(); }
}
