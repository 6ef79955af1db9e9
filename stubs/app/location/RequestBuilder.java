// Stand-in for Play Services location: LocationRequest.Builder (invented name app.location.RequestBuilder).
package app.location;

import com.google.android.gms.location.LocationRequest;

public final class RequestBuilder {
    private final long interval;
    /** The fastest rate updates may come at; unset (-1) means the interval. */
    public long minInterval = -1L;
    private int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;

    public RequestBuilder(long intervalMillis) {
        if (intervalMillis < 0) {
            throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
        }
        this.interval = intervalMillis;
    }

    public RequestBuilder setPriority(int priority) {
        if (priority != LocationRequest.PRIORITY_HIGH_ACCURACY
                && priority != LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                && priority != LocationRequest.PRIORITY_LOW_POWER
                && priority != LocationRequest.PRIORITY_PASSIVE) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
        this.priority = priority;
        return this;
    }

    /**
     * Only interval, fastest interval and priority reach the request here. The Play Services
     * builder also carries duration, maximum updates and more.
     */
    public LocationRequest build() {
        long min = minInterval == -1L ? interval : Math.min(minInterval, interval);
        return new LocationRequest(interval, min, priority);
    }
}
