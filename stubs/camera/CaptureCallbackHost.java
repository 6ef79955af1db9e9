// Stand-in for camera.CaptureCallbackHost: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class CaptureCallbackHost {
    public void addCaptureCallback(java.lang.Object p0, preview.ResultCallback p1) { throw new UnsupportedOperationException(); }
}
