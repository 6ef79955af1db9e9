// Stand-in for Play Services maps: MarkerOptions under the name the screens use. It is the first
// commit's MarkerOptions (y2.d_2) with the screens' field names; GoogleMap.addMarker copies them over.
package app.maps.model;

import com.google.android.gms.maps.model.LatLng;

import app.maps.descriptor.BitmapDescriptor;

public class MarkerOptions extends y2.d_2 {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
}
