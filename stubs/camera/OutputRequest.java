// Stand-in for camera.OutputRequest: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class OutputRequest {
    public app.CameraHandle camera;
    public void addListener(java.util.concurrent.Executor p0, app.CallbackAdapter p1) { throw new UnsupportedOperationException(); }
}
