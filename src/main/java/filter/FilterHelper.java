/*
 * When the map is ready, reads the PdR coordinates (kept as strings) and the last device fix from
 * the fragment's view model. It builds up to two markers and, if at least one point exists, a
 * bounds box spanning them.
 */
package filter;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.pridevan.sigmanota.presentation.main.fragments.pdrmap.PdrMapFragment;

import app.collections.r7_2;

/**
 * The PdR map's map-ready callback: a marker on the PdR (its address as title, its notes as
 * snippet) and one on the device position when known; the camera covers both.
 */
public final class FilterHelper implements w2.b_2 {
    public final PdrMapFragment fragment;

    public FilterHelper(PdrMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(v.c_2 map) {
        PdrMapViewModel viewModel = fragment.viewModel;
        LatLng pdr = toLatLng(viewModel.lat, viewModel.lng);
        // The live value is null until a fix arrives; then no device marker is made and only the
        // PdR, if any, is framed.
        Location device = (Location) viewModel.lastLocation.d();
        LatLng here = device == null ? null : new LatLng(device.getLatitude(), device.getLongitude());
        if (pdr != null) {
            y2.d_2 marker = new y2.d_2();
            marker.b = pdr;
            marker.O = viewModel.address;
            marker.P = viewModel.notes;
            map.t(marker);
        }
        if (here != null) {
            y2.d_2 marker = new y2.d_2();
            marker.b = here;
            marker.O = "";
            map.t(marker);
        }
        // With one point only, first and second are the same point, so the box collapses to it:
        // PdR (45.1, 9.2) alone gives southwest = northeast = (45.1, 9.2).
        LatLng first = pdr != null ? pdr : here;
        if (first == null) {
            return;
        }
        LatLng second = here != null ? here : pdr;
        // Min/max orders the corners whichever point lies where: PdR (45.1, 9.2) and device (45.0,
        // 9.3) give southwest (45.0, 9.2) and northeast (45.1, 9.3).
        LatLng southwest = new LatLng(Math.min(first.latitude, second.latitude), Math.min(first.longitude, second.longitude));
        LatLng northeast = new LatLng(Math.max(first.latitude, second.latitude), Math.max(first.longitude, second.longitude));
        map.v(r7_2.a(new LatLngBounds(southwest, northeast)));
    }

    private static LatLng toLatLng(String lat, String lng) {
        // Empty or "-1" means missing, so no PdR marker; any other non-numeric text makes
        // parseDouble throw NumberFormatException.
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty() || lat.equals("-1") || lng.equals("-1")) {
            return null;
        }
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }
}
