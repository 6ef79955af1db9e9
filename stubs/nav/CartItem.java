// Stands for androidx.navigation.NavDestination under another name the code uses; destination = its
// NavDestinationImpl (destination.id is the destination id).
package nav;

import androidx.navigation.NavDestinationImpl;

public class CartItem extends app.routing.CartItem {
    public final NavDestinationImpl destination;

    public CartItem(int id, CharSequence label) {
        super(id, label);
        this.destination = O;
    }
}
