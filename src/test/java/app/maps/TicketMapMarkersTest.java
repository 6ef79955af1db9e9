package app.maps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.collections.r7_2;

/** Ticket markers as the ticket map screens place them (J40), on the map a MapView hands out. */
@RunWith(RobolectricTestRunner.class)
public class TicketMapMarkersTest {

    private static y2.c_2 place(v.c_2 map, y2.b_2 bounds, double lat, double lng, String title, String label, String ticketId) {
        LatLng position = new LatLng(lat, lng);
        y2.d_2 options = new y2.d_2();
        options.b = position;
        options.O = title;
        options.P = label;
        y2.c_2 marker = map.t(options);
        marker.d(ticketId);
        bounds.b(position);
        return marker;
    }

    @Test
    public void markersKeepTicketDataAndCameraFitsThemAcrossTheDateLine() {
        v.c_2[] ready = new v.c_2[1];
        new MapView(RuntimeEnvironment.getApplication()).getMapAsync(map -> ready[0] = map);
        shadowOf(Looper.getMainLooper()).idle();
        v.c_2 map = ready[0];

        y2.b_2 bounds = new y2.b_2();
        y2.c_2 first = place(map, bounds, 10.0, 179.0, "Via Roma", "C12 H7", "T1");
        y2.c_2 second = place(map, bounds, 12.0, -179.0, "Via Po", "C13 H8", "T2");
        map.v(r7_2.a(bounds.a()));

        // The two points lie 2 degrees apart across the 180th meridian, so the camera centres there.
        assertEquals(11.0, map.getCameraTarget().latitude, 1e-9);
        assertEquals(-180.0, map.getCameraTarget().longitude, 1e-9);
        assertEquals("T2", second.b());
        assertEquals("Via Po", second.c());
        assertEquals("C13 H8", second.a());
        assertEquals(first, map.getMarkers().get(0));
        assertEquals(2, map.getMarkers().size());
    }
}
