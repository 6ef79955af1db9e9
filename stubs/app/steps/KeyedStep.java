// Stand-in for Play Services base: UnregisterListenerMethod, the unregister half of a listener
// registration: it stops what was started for the listener named by key.
package app.steps;

import app.apicore.ListenerId;
import app.apicore.RegistrationSpec;
import app.fused.LocationClient;

public final class KeyedStep {
    public final RegistrationSpec spec;
    public final ListenerId key;

    public KeyedStep(RegistrationSpec spec, ListenerId key) {
        this.spec = spec;
        this.key = key;
    }

    public void unregister(LocationClient client) {
        client.stopUpdates(key);
    }
}
