// Stand-in for compat.ManagerCompat: a library-internal name that only the R8-merged hub classes reach: CameraX's CameraManagerCompat.
// Declaration only, with the members the hub code uses.
package compat;

public class ManagerCompat {
    public ManagerCompat() { }
    public ManagerCompat(Object p0) { }
}
