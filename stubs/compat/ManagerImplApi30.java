// Stand-in for compat.ManagerImplApi30: a library-internal name that only the R8-merged hub classes reach: CameraX's CameraManagerCompatApi30Impl.
// Declaration only, with the members the hub code uses.
package compat;

public class ManagerImplApi30 {
    public ManagerImplApi30() { }
    public ManagerImplApi30(android.content.Context p0, Object p1) { }
}
