/*
 * Handles home screen clicks, with the action fixed by the index given at construction. Indexes 0
 * to 3 each navigate to one fixed action with no arguments, and any other index flips the view
 * model's busy value.
 */
package presentation.home;

import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.presentation.main.fragments.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.navigateToAction(2131230832, null);
                return;
            case 1:
                fragment.navigateToAction(2131230833, null);
                return;
            case 2:
                fragment.navigateToAction(2131230831, null);
                return;
            case 3:
                fragment.navigateToAction(2131230834, null);
                return;
            default:
                HomeFragment homeFragment = fragment;
                D_2 busy = homeFragment.viewModel.busy;
                // A null busy value counts as false, so the first toggle passes true to k, while a
                // stored true passes false.
                busy.k(true ^ (busy.getValue() == null ? false : ((Boolean) busy.getValue()).booleanValue()));
                return;
        }
    }
}
