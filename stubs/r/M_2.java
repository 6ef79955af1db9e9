// Stand-in for a CameraX Camera2 constant holder under its R8 name (r.M_2): g, a flash/3A mode value
// the merged camera case reads (0 = off).
package r;

public final class M_2 {
    public static int g = 0;

    private M_2() {
    }
}
