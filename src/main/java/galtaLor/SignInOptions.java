/*
 * A stateless shared instance of sign-in options, reachable only through `INSTANCE` in the shown
 * code. `equals` accepts any `SignInOptions` without reading any state. `hashCode` hashes a fixed
 * array, so it is the same for every instance.
 */
package galtaLor;

import api.ResourceHolder;

import internal.ObjectUtils;

import java.util.Arrays;

public final class SignInOptions implements ResourceHolder {
    public static final SignInOptions INSTANCE;

    static {
        INSTANCE = new SignInOptions();
    }

    @Override
    public final boolean equals(final Object o) {
        // All comparisons receive the same null arguments, so the outcome does not depend on
        // either object's contents.
        return o == this || (o instanceof SignInOptions && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
