// Stand-in for compat.ManagerImplBase: a library-internal name that only the R8-merged hub classes reach: CameraX's CameraManagerCompatBaseImpl.
// Declaration only, with the members the hub code uses.
package compat;

public class ManagerImplBase {
    public ManagerImplBase() { }
    public ManagerImplBase(android.content.Context p0, Object p1) { }
}
