// Stand-in for Play Services location: LocationResult; b holds the locations, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    public final List<Location> b;

    public LocationResult(List<Location> locations) {
        this.b = Collections.unmodifiableList(locations);
    }

    public List<Location> getLocations() {
        return b;
    }

    /** The newest location, or null if there is none. */
    public Location getLastLocation() {
        return b.isEmpty() ? null : b.get(b.size() - 1);
    }
}
