// Stand-in for Play Services base: the queued "register listener" call; run registers the listener
// with the client and completes result.
package app.apicore;

import app.fused.LocationClient;
import app.tasks.PendingResult;

public final class ListenerRegistration {
    public final RegistrationPair methods;
    public final PendingResult result;

    public ListenerRegistration(RegistrationPair methods, PendingResult result) {
        this.methods = methods;
        this.result = result;
    }

    public void run(LocationClient client) {
        try {
            client.register(methods);
            methods.register.spec.register.accept(client, result);
        } catch (RuntimeException e) {
            result.trySetException(e);
        }
    }
}
