// Stands for androidx.navigation.Navigation.findNavController(View) under another name the code uses.
package nav;

import android.view.View;

public final class NavigationLookup {
    private NavigationLookup() {
    }

    public static app.navigation.NavigationController find(View view) {
        return androidx.navigation.Navigation.findNavController(view);
    }
}
