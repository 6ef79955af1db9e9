// Stand-in for s.d_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package s;

public class d_2 {
    public Float a(android.hardware.camera2.CameraCharacteristics.Key p0) { throw new UnsupportedOperationException(); }
}
