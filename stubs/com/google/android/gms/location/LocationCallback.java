// Stand-in for Play Services location: LocationCallback, called on its looper with each update.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
