// Stand-in for r.z_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (package r: R8-merged; r.v0_2 interface of hubs)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package r;

public class z_2 extends android.hardware.camera2.CameraCaptureSession.CaptureCallback {
    public z_2(java.util.List p0) { }
}
