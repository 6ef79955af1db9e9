// Stand-in for camera.CameraEntry: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class CameraEntry {
    public CameraEntry() { }
    public CameraEntry(android.content.Context p0, java.lang.String p1, compat.ManagerCompat p2, support.SupportConfig p3) { }
}
