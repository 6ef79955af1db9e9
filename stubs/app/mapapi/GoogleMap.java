// Stand-in for Play Services maps: GoogleMap as the map-ready stub builds it from the delegate proxy
// (invented name app.mapapi.GoogleMap); the map itself is app.maps.GoogleMap.
package app.mapapi;

import app.mapdelegate.Protobuf;

public class GoogleMap extends v.c_2 {
    public GoogleMap(Protobuf delegate) {
        super(delegate);
    }
}
