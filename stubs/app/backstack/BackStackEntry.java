// Stands for androidx.navigation.NavBackStackEntry under the name MainActivity reads the back stack by:
// destination is the same destination, typed as an app.backstack.CartItem.
package app.backstack;

import android.os.Bundle;

public class BackStackEntry extends androidx.navigation.NavBackStackEntry {
    public final CartItem destination;

    public BackStackEntry(CartItem destination, Bundle arguments) {
        super(destination, arguments);
        this.destination = destination;
    }
}
