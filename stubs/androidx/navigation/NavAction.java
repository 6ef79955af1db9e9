// Stand-in for androidx.navigation.NavAction: an action of a destination (target, options, default args).
package androidx.navigation;

import android.os.Bundle;

public final class NavAction {
    public final int destinationId;
    /**
     * Fixed once built, unlike androidx, whose action options and default arguments can be set
     * later.
     */
    public final NavOptions navOptions;
    public final Bundle defaultArguments;

    public NavAction(int destinationId, NavOptions navOptions, Bundle defaultArguments) {
        this.destinationId = destinationId;
        this.navOptions = navOptions;
        this.defaultArguments = defaultArguments;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public NavOptions getNavOptions() {
        return navOptions;
    }

    public Bundle getDefaultArguments() {
        return defaultArguments;
    }
}
