/*
 * Draws a screen's tickets once the map is ready, and kind picks the screen: 0 is the not periodic
 * one, any other value the periodic one. Both branches read the same parallel lists from the view
 * model's ticketsData and add a marker per ticket through the fragment. They add a handed-in
 * ticket and the device location to the camera bounds, then hand the map a DelegateHub wrapping
 * the fragment. If any of the four coordinate lists is missing, nothing is drawn and no
 * DelegateHub is attached.
 */
package app.ticket.map;

import android.location.Location;

import app.shim.BaseNavigationFragment;

import com.google.android.gms.maps.model.LatLng;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapnotperiodic.TicketsMapNotPeriodicFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic.TicketsMapPeriodicFragment;

import java.util.List;
import java.util.Map;

import app.ticket.periodic.TicketsMapPeriodicViewModel;

import app.collections.M7;
import app.collections.r7_2;

public final class MapReadyCallback implements w2.b_2 {
    public final int kind;
    /**
     * Cast to the not periodic or periodic fragment type according to kind, so the two must agree.
     */
    public final BaseNavigationFragment fragment;

    public MapReadyCallback(BaseNavigationFragment baseNavigationFragment, int i) {
        this.kind = i;
        this.fragment = baseNavigationFragment;
    }

    /**
     * Draws one marker per ticket, then the current-location marker, then moves the camera to
     * cover every point added. ticketsData holds parallel lists indexed by ticket position, so
     * each list read must be at least as long as idTicket.
     */
    @Override
    public final void a(v.c_2 googleMap) {
        // Stays 0 when idTicket is missing, which skips the loop; after the loop it also helps
        // decide whether the camera moves.
        int iSize = 0;
        switch (this.kind) {
            case 0:
                TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment = (TicketsMapNotPeriodicFragment) this.fragment;
                Map map = ticketsMapNotPeriodicFragment.viewModel.ticketsData;
                List list = (List) map.get("idTicket");
                List list2 = (List) map.get("slaState");
                List list3 = (List) map.get("codiceContenitore");
                List list4 = (List) map.get("codiceDordeMex");
                List list5 = (List) map.get("Descrizione");
                List list6 = (List) map.get("GPSLat");
                List list7 = (List) map.get("GPSLon");
                List list8 = (List) map.get("formattedAddress");
                List list9 = (List) map.get("pointLat");
                List list10 = (List) map.get("pointLng");
                List list11 = (List) map.get("category");
                // category has no null check, so it must be present whenever idTicket has entries;
                // the other non-coordinate lists are optional.
                if (list6 != null && list7 != null && list9 != null && list10 != null) {
                    y2.b_2 latLngBoundsBuilder = new y2.b_2();
                    if (list != null) {
                        iSize = list.size();
                    }
                    for (int i = 0; i < iSize; i++) {
                        // Optional lists fall back to an empty string; present ones are read at
                        // the same index as idTicket.
                        String str = list2 == null ? "" : (String) list2.get(i);
                        // Category "4" uses pointLat/pointLng with formattedAddress and an empty
                        // label; other categories use GPSLat/GPSLon, Descrizione and the container
                        // label. Example: ticket "T1" of category "4" with address "addr" and
                        // point "45.1"/"9.2" gives addMarker(map, bounds, "T1", "addr", "45.1",
                        // "9.2", sla, "").
                        if (((String) list11.get(i)).equals("4")) {
                            ticketsMapNotPeriodicFragment.addMarker(googleMap, latLngBoundsBuilder, (String) list.get(i), list8 == null ? "" : (String) list8.get(i), (String) list9.get(i), (String) list10.get(i), str, "");
                        } else {
                            String str2 = list5 == null ? "" : (String) list5.get(i);
                            String str3 = list3 == null ? "" : (String) list3.get(i);
                            String str4 = list4 == null ? "" : (String) list4.get(i);
                            String str5 = (String) list.get(i);
                            String str6 = (String) list6.get(i);
                            String str7 = (String) list7.get(i);
                            // Only the container code gets this null fallback; a null Descrizione
                            // or slaState entry is passed on as null.
                            if (str3 == null) {
                                str3 = "";
                            }
                            // The label joins container code and codiceDordeMex with a space: "C12"
                            // and "H7" give "C12 H7". A missing codiceDordeMex list yields ""
                            // rather than null, so it still appends a space, giving "C12 ".
                            if (str4 != null) {
                                str3 = str3 + " " + str4;
                            }
                            ticketsMapNotPeriodicFragment.addMarker(googleMap, latLngBoundsBuilder, str5, str2, str6, str7, str, str3);
                        }
                    }
                    TicketsMapNotPeriodicViewModel profileViewModel = ticketsMapNotPeriodicFragment.viewModel;
                    // When a ticket was handed in, its position is included in the bounds.
                    // parseDouble throws if selectedLat or selectedLon is null or not
                    // numeric.
                    if (profileViewModel.selectedTicket != null) {
                        // The selected ticket adds only a bounds point, no marker, so it shapes
                        // the camera but draws nothing.
                        latLngBoundsBuilder.b(new LatLng(Double.parseDouble(profileViewModel.selectedLat), Double.parseDouble(ticketsMapNotPeriodicFragment.viewModel.selectedLon)));
                    }
                    // The device position gets its own marker with the current location pin,
                    // stored in the same markers list as the ticket markers.
                    Location location = (Location) ticketsMapNotPeriodicFragment.viewModel.lastLocation.getValue();
                    if (location != null) {
                        t.c_2 markerIcon = ticketsMapNotPeriodicFragment.loadMarkerIcon(R.drawable.current_location_pin);
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        y2.d_2 markerOptions = new y2.d_2();
                        markerOptions.b = latLng;
                        markerOptions.Q = markerIcon;
                        y2.c_2 marker = googleMap.t(markerOptions);
                        ticketsMapNotPeriodicFragment.markers.add(marker);
                        latLngBoundsBuilder.b(latLng);
                    }
                    // The bounds are built only when at least one ticket, a selected ticket or a
                    // location was present, so an empty builder is never turned into a camera
                    // update; the same update then goes to both v and u.
                    if (iSize > 0 || profileViewModel.selectedTicket != null || location != null) {
                        M7 cameraUpdate = r7_2.a(latLngBoundsBuilder.a());
                        googleMap.v(cameraUpdate);
                        googleMap.u(cameraUpdate);
                    }
                    // The map gets a DelegateHub of kind 0 holding this fragment; the periodic
                    // branch uses kind 1.
                    googleMap.x(new DelegateHub(0, ticketsMapNotPeriodicFragment));
                    break;
                }
                break;
            default:
                // Periodic screen: the same steps as kind 0, applied to the periodic fragment and
                // its view model.
                TicketsMapPeriodicFragment ticketsMapPeriodicFragment = (TicketsMapPeriodicFragment) this.fragment;
                Map map2 = ticketsMapPeriodicFragment.viewModel.ticketsData;
                List list13 = (List) map2.get("idTicket");
                List list14 = (List) map2.get("slaState");
                List list15 = (List) map2.get("codiceContenitore");
                List list16 = (List) map2.get("codiceDordeMex");
                List list17 = (List) map2.get("Descrizione");
                List list18 = (List) map2.get("GPSLat");
                List list19 = (List) map2.get("GPSLon");
                List list20 = (List) map2.get("formattedAddress");
                List list21 = (List) map2.get("pointLat");
                List list22 = (List) map2.get("pointLng");
                List list23 = (List) map2.get("category");
                if (list18 != null && list19 != null && list21 != null && list22 != null) {
                    y2.b_2 latLngBoundsBuilder2 = new y2.b_2();
                    if (list13 != null) {
                        iSize = list13.size();
                    }
                    for (int i2 = 0; i2 < iSize; i2++) {
                        String str8 = list14 == null ? "" : (String) list14.get(i2);
                        // Same category rule as above: "4" takes the point coordinates and
                        // address, anything else the GPS coordinates, description and container
                        // label.
                        if (((String) list23.get(i2)).equals("4")) {
                            ticketsMapPeriodicFragment.addMarker(googleMap, latLngBoundsBuilder2, (String) list13.get(i2), list20 == null ? "" : (String) list20.get(i2), (String) list21.get(i2), (String) list22.get(i2), str8, "");
                        } else {
                            String str9 = list17 == null ? "" : (String) list17.get(i2);
                            String str10 = list15 == null ? "" : (String) list15.get(i2);
                            String str11 = list16 == null ? "" : (String) list16.get(i2);
                            String str12 = (String) list13.get(i2);
                            String str13 = (String) list18.get(i2);
                            String str14 = (String) list19.get(i2);
                            if (str10 == null) {
                                str10 = "";
                            }
                            // Example: a null codiceContenitore entry with codiceDordeMex "H7"
                            // gives " H7", since the null is first replaced with "".
                            if (str11 != null) {
                                str10 = str10 + " " + str11;
                            }
                            ticketsMapPeriodicFragment.addMarker(googleMap, latLngBoundsBuilder2, str12, str9, str13, str14, str8, str10);
                        }
                    }
                    TicketsMapPeriodicViewModel ticketsMapPeriodicViewModel = ticketsMapPeriodicFragment.viewModel;
                    // Same selected-ticket handling as the not periodic branch, so selectedLat and
                    // selectedLon must parse as numbers here too.
                    if (ticketsMapPeriodicViewModel.selectedTicket != null) {
                        latLngBoundsBuilder2.b(new LatLng(Double.parseDouble(ticketsMapPeriodicViewModel.selectedLat), Double.parseDouble(ticketsMapPeriodicFragment.viewModel.selectedLon)));
                    }
                    Location location2 = (Location) ticketsMapPeriodicFragment.viewModel.lastLocation.getValue();
                    if (location2 != null) {
                        t.c_2 markerIcon2 = ticketsMapPeriodicFragment.loadMarkerIcon(R.drawable.current_location_pin);
                        LatLng latLng2 = new LatLng(location2.getLatitude(), location2.getLongitude());
                        y2.d_2 markerOptions2 = new y2.d_2();
                        markerOptions2.b = latLng2;
                        markerOptions2.Q = markerIcon2;
                        y2.c_2 marker2 = googleMap.t(markerOptions2);
                        ticketsMapPeriodicFragment.markers.add(marker2);
                        latLngBoundsBuilder2.b(latLng2);
                    }
                    // With no tickets, no selection and no location, the camera is left untouched.
                    if (iSize > 0 || ticketsMapPeriodicViewModel.selectedTicket != null || location2 != null) {
                        M7 cameraUpdate2 = r7_2.a(latLngBoundsBuilder2.a());
                        googleMap.v(cameraUpdate2);
                        googleMap.u(cameraUpdate2);
                    }
                    // Kind 1 marks the periodic screen for the DelegateHub handed to the map.
                    googleMap.x(new DelegateHub(1, ticketsMapPeriodicFragment));
                    break;
                }
                break;
        }
    }
}
