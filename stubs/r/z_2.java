// Stand-in for r.z_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package r;

public class z_2 extends android.hardware.camera2.CameraCaptureSession.CaptureCallback {
    public z_2(java.util.List p0) { }
}
