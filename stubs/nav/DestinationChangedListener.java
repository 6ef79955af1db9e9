// Stands for androidx.navigation.NavController.OnDestinationChangedListener in the form the app writes it:
// updateFromState(destination) is called with the new current destination after each change.
package nav;

public interface DestinationChangedListener {
    void updateFromState(CartItem destination);
}
