// Stand-in for q.a_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package q;

public class a_2 {
    public static A.c_2 y(android.hardware.camera2.CaptureRequest.Key p0) { throw new UnsupportedOperationException(); }
}
