/*
 * Updates MainActivity when the destination changes. It stores in syncEnabled whether the
 * destination id is 2131231380; MainClickListener reads that flag. It also sets the indicator
 * visibility.
 */
package app.main.ui;

import nav.CartItem;

import com.pridevan.sigmanota.presentation.main.MainActivity;

public final class MainStateHandler implements nav.DestinationChangedListener {
    public final MainActivity activity;

    public MainStateHandler(final MainActivity activity) {
        this.activity = activity;
    }

    public final void updateFromState(final CartItem snapbtn) {
        final int defaultValue = com.pridevan.sigmanota.presentation.main.MainActivity.DEFAULT_VALUE;
        final java.lang.Boolean value = snapbtn.destination.id == 2131231380;
        final MainActivity activity = this.activity;
        activity.syncEnabled = value;
        final int destinationId = snapbtn.destination.id;
        // Destinations 2131231733 and 2131231861 always get 8. Any other destination gets 0 only
        // while mainViewModel.startTime holds a value.
        if (destinationId != 2131231733 && destinationId != 2131231861) {
            final Object started = activity.mainViewModel.startTime.d();
            if (started != null) {
                activity.setIndicatorVisibility(0);
            }
            else {
                activity.setIndicatorVisibility(8);
            }
        }
        else {
            activity.setIndicatorVisibility(8);
        }
    }
}
