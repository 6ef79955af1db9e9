// Stand-in for r.h: a library-internal name that only the R8-merged hub classes reach (L-unidentified (package r: R8-merged; r.v0_2 interface of hubs)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package r;

public class h extends android.hardware.camera2.CameraCaptureSession.CaptureCallback {
    public h(int p0) { }
    public k3.a_2 b;
}
