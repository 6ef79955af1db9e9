/*
 * Receives the GoogleMap once MapEventStub's map-ready transaction has wrapped the delegate it was
 * given.
 */
package app.maps;

import app.mapapi.GoogleMap;

public interface MapReadyCallback {
    void onReady(GoogleMap googleMap);
}
