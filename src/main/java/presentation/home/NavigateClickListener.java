/*
 * Navigates from the clicked view's NavController to one fixed destination, with no arguments and
 * no navigation options.
 */
package presentation.home;

import android.view.View;

import androidx.navigation.Navigation;

public final class NavigateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(2131230830, null, null);
    }
}
