// Stand-in for app.shim.t_2: a library-internal name that only the R8-merged hub classes reach: probably CameraX internals.
// Declaration only, with the members the hub code uses.
package app.shim;

public class t_2 {
    public Object O;
    public void F(android.hardware.camera2.CaptureRequest.Key p0, float p1) { throw new UnsupportedOperationException(); }
}
