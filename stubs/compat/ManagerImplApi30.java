// Stand-in for compat.ManagerImplApi30: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = CameraManagerCompatApi30Impl).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package compat;

public class ManagerImplApi30 {
    public ManagerImplApi30() { }
    public ManagerImplApi30(android.content.Context p0, Object p1) { }
}
