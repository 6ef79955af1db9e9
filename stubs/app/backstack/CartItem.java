// Stands for androidx.navigation.NavDestination as a back stack entry's destination.
package app.backstack;

public class CartItem extends nav.CartItem {
    public CartItem(int id, CharSequence label) {
        super(id, label);
    }
}
