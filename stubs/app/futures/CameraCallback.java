// Stand-in for app.futures.CameraCallback: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera? (setException)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.futures;

public class CameraCallback {
    public void setException(app.CameraException p0) { throw new UnsupportedOperationException(); }
}
