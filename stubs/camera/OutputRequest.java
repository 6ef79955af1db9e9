// Stand-in for camera.OutputRequest: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraX internals under invented names)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package camera;

public class OutputRequest {
    public app.CameraHandle camera;
    public void addListener(java.util.concurrent.Executor p0, app.CallbackAdapter p1) { throw new UnsupportedOperationException(); }
}
