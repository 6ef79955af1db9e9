// Stand-in for Play Services maps: CameraUpdate (R8 name app.collections.M7), a camera move the map
// applies: to the centre of bounds, fitting them.
package app.collections;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class M7 {
    /** The box to fit. */
    public final LatLngBounds bounds;
    public final LatLng target;

    public M7(LatLngBounds bounds) {
        this.bounds = bounds;
        this.target = bounds.getCenter();
    }
}
