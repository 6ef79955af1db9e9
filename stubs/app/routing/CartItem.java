// Stands for androidx.navigation.NavDestination under another name the code uses; node = its
// NavDestinationImpl (node.id is the destination id).
package app.routing;

import androidx.navigation.NavDestinationImpl;

public class CartItem extends androidx.navigation.NavDestination {
    public final NavDestinationImpl node;

    public CartItem(int id, CharSequence label) {
        super(id, label);
        this.node = O;
    }
}
