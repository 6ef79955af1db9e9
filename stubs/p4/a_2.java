// Stand-in for p4.a_2: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals.
// Declaration only, with the members the hub code uses.
package p4;

public class a_2 {
    public a_2() { }
    public a_2(android.hardware.camera2.CameraCaptureSession p0, Object p1) { }
}
