// Stand-in for Play Services base (R8-merged): with a client and a listener slot it names the
// listener a client call is for; with a RegistrationSpec it is RegisterListenerMethod, the register
// half of a listener registration.
package app.registration;

import app.apicore.ListenerSlot;
import app.apicore.RegistrationSpec;
import app.fused.LocationClient;

public final class RegistrationStep {
    public final LocationClient client;
    public final ListenerSlot slot;
    public final RegistrationSpec spec;
    public final boolean resolveFeatures;
    public final int methodKey;

    public RegistrationStep(LocationClient client, ListenerSlot slot) {
        this.client = client;
        this.slot = slot;
        this.spec = null;
        this.resolveFeatures = false;
        this.methodKey = 0;
    }

    public RegistrationStep(RegistrationSpec spec, ListenerSlot slot, boolean resolveFeatures, int methodKey) {
        this.client = null;
        this.slot = slot;
        this.spec = spec;
        this.resolveFeatures = resolveFeatures;
        this.methodKey = methodKey;
    }
}
