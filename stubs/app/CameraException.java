// Stand-in for app.CameraException: a library-internal name that only the R8-merged hub classes reach: probably CameraX's CameraUnavailableException / CameraAccessException.
// Declaration only, with the members the hub code uses.
package app;

public class CameraException {
    public CameraException() { }
    public CameraException(java.lang.String p0) { }
}
