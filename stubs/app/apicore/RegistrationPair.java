// Stand-in for Play Services base: RegistrationMethods, the register and unregister methods of one
// listener.
package app.apicore;

import app.registration.RegistrationStep;
import app.steps.KeyedStep;

public final class RegistrationPair {
    public final RegistrationStep register;
    public final KeyedStep unregister;

    public RegistrationPair(RegistrationStep register, KeyedStep unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
