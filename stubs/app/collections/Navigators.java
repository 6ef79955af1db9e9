// Stands for androidx.navigation.Navigation.findNavController(View) under another name the code uses.
package app.collections;

import android.view.View;

public final class Navigators {
    private Navigators() {
    }

    public static app.navigation.NavigationController find(View view) {
        return androidx.navigation.Navigation.findNavController(view);
    }
}
