// Stand-in for Play Services maps: CameraUpdateFactory (R8 name app.collections.r7_2); a is
// newLatLngBounds.
package app.collections;

import com.google.android.gms.maps.model.LatLngBounds;

public final class r7_2 {
    private r7_2() {
    }

    public static M7 a(LatLngBounds bounds) {
        if (bounds == null) {
            throw new NullPointerException("bounds must not be null");
        }
        return new M7(bounds);
    }
}
