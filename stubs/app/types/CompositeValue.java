// Stand-in for Play Services location (R8-merged class): kind 27 is the remote call that starts
// location updates for a registration step's listener with a request; kind 0 names the
// LocationServices API a client is built for.
package app.types;

import com.google.android.gms.location.LocationRequest;

import app.fused.LocationClient;
import app.registration.RegistrationStep;
import tasks.CompletionSource;

public final class CompositeValue {
    public static final int API = 0;
    public static final int REQUEST_UPDATES = 27;

    public final int kind;
    public final RegistrationStep step;
    public final LocationRequest request;
    public final boolean flag;

    public CompositeValue(int kind, RegistrationStep step, LocationRequest request, boolean flag) {
        this.kind = kind;
        this.step = step;
        this.request = request;
        this.flag = flag;
    }

    /** Runs the call on client and completes result when it has been made. */
    public void accept(LocationClient client, CompletionSource result) {
        if (kind != REQUEST_UPDATES) {
            throw new UnsupportedOperationException("Not a client call: kind " + kind);
        }
        client.startUpdates(step.slot, request);
        result.trySetResult(null);
    }
}
