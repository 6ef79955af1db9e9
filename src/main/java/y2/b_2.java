/*
 * Accumulates points into a LatLngBounds. Latitude is a plain min/max in a and b, while longitude
 * keeps a west edge c and an east edge d, and the range between them may wrap past 180. A NaN c
 * means no point has been added yet.
 */
package y2;

import Y1.t_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class b_2 extends app.maps.model.LatLngBoundsBuilder {
    public double a = Double.POSITIVE_INFINITY;
    public double b = Double.NEGATIVE_INFINITY;
    public double c = Double.NaN;
    public double d = Double.NaN;

    public final LatLngBounds a() {
        t_2.i("no included points", !Double.isNaN(
                this.c));
        return new LatLngBounds(new LatLng(this.a, this.c), new LatLng(
                this.b, this.d));
    }

    public final void b(LatLng point) {
        double latitude = point.latitude;
        this.a = Math.min(this.a, latitude);
        this.b = Math.max(this.b, latitude);
        double longitude = point.longitude;
        if (Double.isNaN(this.c)) {
            this.c = longitude;
            this.d = longitude;
        } else {
            double west = this.c;
            double east = this.d;
            boolean outside;
            if (west <= east) {
                outside = !(west <= longitude) || !(longitude <= east);
            } else {
                // The range wraps around the antimeridian
                outside = !(west <= longitude) && !(longitude <= east);
            }

            if (!outside) {
                return;
            }

            // Extend the side that needs the smaller angular widening
            if ((west - longitude + 360.0D) % 360.0D < (longitude - east + 360.0D) % 360.0D) {
                this.c = longitude;
            } else {
                this.d = longitude;
            }

        }
    }
}
