// Stand-in for Play Services base: a call queued on the ApiDispatcher's handler, with the dispatcher's
// counter at the time it was queued.
package app.apicore;

import app.fused.LocationClient;

public final class QueuedCall {
    public final ListenerRegistration registration;
    public final int counter;
    public final LocationClient client;

    public QueuedCall(ListenerRegistration registration, int counter, LocationClient client) {
        this.registration = registration;
        this.counter = counter;
        this.client = client;
    }
}
