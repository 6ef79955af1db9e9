// Stand-in for E0.MenuProviderRef: androidx.core's MenuProvider as the hub app.ticket.map.DelegateHub asks it (p = onMenuItemSelected). Declaration only.
// Declaration only, with the members the hub code uses.
package E0;

public class MenuProviderRef {
    public boolean p() { throw new UnsupportedOperationException(); }
}
