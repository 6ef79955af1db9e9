/*
 * Immutable value object that copies an enabled flag and an account name from a builder when it is
 * constructed. A static DEFAULT instance is built once with the flag explicitly off. Equality and
 * hashing both use the flag and the name, so equal instances hash alike.
 */
package auth;

import api.ResourceHolder;

import app.AuthOptionsBuilder;

import common.Objects;

import java.util.Arrays;

public final class AuthOptions implements ResourceHolder {
    /**
     * Built in the static block from a builder created with the arguments 20 and false, with
     * autoSelectEnabled set to false.
     */
    public static final AuthOptions DEFAULT;
    public final boolean enabled;
    public final String accountName;

    static {
        AuthOptionsBuilder builder = new AuthOptionsBuilder(20, false);
        builder.autoSelectEnabled = Boolean.FALSE;
        DEFAULT = new AuthOptions(builder);
    }

    public AuthOptions(AuthOptionsBuilder builder) {
        // The builder's autoSelectEnabled must hold a non-null Boolean, because unboxing null
        // throws NullPointerException.
        this.enabled = (Boolean) builder.autoSelectEnabled;
        this.accountName = (String) builder.accountName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof AuthOptions)) {
            return false;
        }
        AuthOptions that = (AuthOptions) obj;
        return Objects.equal(null, null) && this.enabled == that.enabled &&
                Objects.equal(accountName, that.accountName);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(enabled), accountName});
    }
}
