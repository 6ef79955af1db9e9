// Stand-in for r.h: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package r;

public class h extends android.hardware.camera2.CameraCaptureSession.CaptureCallback {
    public h(int p0) { }
    public k3.a_2 b;
}
