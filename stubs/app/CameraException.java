// Stand-in for app.CameraException: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = CameraUnavailableException / CameraAccessException?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class CameraException {
    public CameraException() { }
    public CameraException(java.lang.String p0) { }
}
