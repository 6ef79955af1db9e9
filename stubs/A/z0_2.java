// Stand-in for A.z0_2: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.Quirks (get/contains quirk class).
// Declaration only, with the members the hub code uses.
package A;

public class z0_2 {
    public Object b(java.lang.Class p0) { throw new UnsupportedOperationException(); }
}
