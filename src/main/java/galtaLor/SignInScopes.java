/*
 * Holds a shared default `AuthComponent` built with 5; the profile and email `Scope` objects are
 * created in the static initializer and not kept.
 */
package galtaLor;

import auth.AuthComponent;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes
{
    public static final AuthComponent DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new AuthComponent(5);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
