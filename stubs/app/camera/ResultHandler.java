// Stand-in for app.camera.ResultHandler: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package app.camera;

public class ResultHandler {
    public void handle(app.futures.CameraCallback p0, boolean p1) { throw new UnsupportedOperationException(); }
}
