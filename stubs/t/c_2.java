// Stand-in for Play Services maps: BitmapDescriptor (R8 name t.c_2); b wraps the image (an
// i2.a_2 object wrapper around a Bitmap).
package t;

public class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
