// Stand-in for camera.CameraEntry: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (CameraX internals under invented names)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package camera;

public class CameraEntry {
    public CameraEntry() { }
    public CameraEntry(android.content.Context p0, java.lang.String p1, compat.ManagerCompat p2, support.SupportConfig p3) { }
}
