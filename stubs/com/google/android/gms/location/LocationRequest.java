// Stand-in for Play Services location: LocationRequest (built by app.location.RequestBuilder).
package com.google.android.gms.location;

/**
 * Keeps the values unchecked, unlike Play Services, which rejects a negative interval.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_PASSIVE = 105;

    public final long intervalMillis;
    public final long minUpdateIntervalMillis;
    public final int priority;

    public LocationRequest(long intervalMillis, long minUpdateIntervalMillis, int priority) {
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.priority = priority;
    }
}
