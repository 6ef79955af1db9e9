// Stand-in for Play Services maps: LatLngBounds.Builder under the name the screens use. The first
// commit's builder (y2.b_2) extends it; include and build are its b and a.
package app.maps.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class LatLngBoundsBuilder {
    public abstract void b(LatLng point);

    public abstract LatLngBounds a();

    public final LatLngBoundsBuilder include(LatLng point) {
        b(point);
        return this;
    }

    public final LatLngBounds build() {
        return a();
    }
}
