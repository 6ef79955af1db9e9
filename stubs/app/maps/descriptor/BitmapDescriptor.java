// Stand-in for Play Services maps: BitmapDescriptor under the name the screens use (see t.c_2).
package app.maps.descriptor;

public class BitmapDescriptor extends t.c_2 {
    public BitmapDescriptor(i2.a_2 image) {
        super(image);
    }
}
