// Stand-in for app.futures.CameraCallback: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals.
// Declaration only, with the members the hub code uses.
package app.futures;

public class CameraCallback {
    public void setException(app.CameraException p0) { throw new UnsupportedOperationException(); }
}
