// Stand-in for Play Services maps: GoogleMap under its R8 name v.c_2: t addMarker (returning the first
// commit's Marker y2.c_2), u animateCamera, v moveCamera, x setOnInfoWindowClickListener.
package v;

import app.collections.M7;
import app.mapdelegate.Protobuf;

public class c_2 extends app.maps.GoogleMap {
    public c_2(Protobuf delegate) {
        super(delegate);
    }

    public final y2.c_2 t(y2.d_2 options) {
        return new y2.c_2(new p2.a_2(map().addMarker(options)));
    }

    public final void u(M7 update) {
        animateCamera(update);
    }

    public final void v(M7 update) {
        moveCamera(update);
    }

    public final void x(Object listener) {
        setOnInfoWindowClickListener(listener);
    }
}
