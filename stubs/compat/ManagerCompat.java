// Stand-in for compat.ManagerCompat: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = CameraManagerCompat).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package compat;

public class ManagerCompat {
    public ManagerCompat() { }
    public ManagerCompat(Object p0) { }
}
