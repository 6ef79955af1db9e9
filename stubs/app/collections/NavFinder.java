// Stands for androidx.navigation.Navigation.findNavController(View) under another name the code uses.
package app.collections;

import android.view.View;

public final class NavFinder {
    private NavFinder() {
    }

    public static app.navigation.NavigationController findController(View view) {
        return androidx.navigation.Navigation.findNavController(view);
    }
}
