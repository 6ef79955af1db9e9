// Stand-in for Play Services base: RegistrationMethods.Builder, the parts of a listener registration.
package app.apicore;

import app.registration.RegistrationStep;
import app.types.CompositeValue;

public final class RegistrationSpec {
    /** The call that starts delivering to the listener. */
    public CompositeValue register;
    /** The registration's own step (what unregister undoes). */
    public RegistrationStep unregister;
    public ListenerSlot holder;
    public boolean resolveFeatures;
    public int methodKey;
}
