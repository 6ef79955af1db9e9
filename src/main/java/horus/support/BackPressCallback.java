/*
 * Intercepts the back button for two fragments, chosen by mode: mode 0 treats the fragment as a
 * GraphFragment, and any other value treats it as an LrMeasurementsFragment. When leaving is
 * allowed, the handler removes itself, replays the back press on the host activity and resets the
 * shared LiveDataStore. Otherwise it shows an alert and stays on the screen.
 */
package horus.support;

import activity.BackPressedHandler;
import app.alert.AlertBuilder;
import app.binding.LiveDataStore;
import app.collections.AlertFactory;
import app.fragment.BaseFragment;

import com.pridevan.sigmanota.horusmanager.GraphFragment;
import com.pridevan.sigmanota.horusmanager.LrMeasurementsFragment;

public final class BackPressCallback extends BackPressedHandler {
    public final BaseFragment fragment;
    public final LiveDataStore callback;
    public final int mode;


    public BackPressCallback(BaseFragment fragment, LiveDataStore callback, int mode){
        super(true);
        this.mode = mode;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void handleBackPressed() {
        switch(mode){
            case 0:
                // The cast throws ClassCastException if a mode-0 handler was built with a fragment
                // of another type; the default branch has the same requirement for
                // LrMeasurementsFragment.
                GraphFragment graphFragment = (GraphFragment) fragment;
                if (graphFragment.enabled) {
                    // The handler detaches before it re-dispatches the back press, so the replayed
                    // press goes to the activity's normal handling rather than back into this
                    // method.
                    this.remove();
                    graphFragment.requireActivity().onBackPressed();
                    callback.reset();
                }
                else {
                    // Navigation is blocked while enabled is false; the alert tells the user to
                    // stop continuous mode first.
                    AlertBuilder builder=AlertFactory.create();
                    builder.setContext(graphFragment.requireActivity());
                    builder.style=0;
                    builder.message="Fermare prima la continuous mode!";
                    builder.duration=-1;
                    builder.build().show();
                }
                break;
            default:
                LrMeasurementsFragment lrMeasurementsFragment = (LrMeasurementsFragment) fragment;
                // On the LR screen, leaving is blocked only when continuousMode is set and
                // continuousDefault is not; both other paths leave the same way as mode 0.
                if (lrMeasurementsFragment.continuousMode) {
                    if (lrMeasurementsFragment.continuousDefault) {
                        this.remove();
                        lrMeasurementsFragment.requireActivity().onBackPressed();
                        callback.reset();
                    }
                    else {
                        AlertBuilder builder=AlertFactory.create();
                        builder.setContext(lrMeasurementsFragment.requireActivity());
                        builder.style=0;
                        builder.message="Fermare prima la continuous mode!";
                        builder.duration=-1;
                        builder.build().show();
                    }
                }
                else {
                    this.remove();
                    lrMeasurementsFragment.requireActivity().onBackPressed();
                    callback.reset();
                }
                break;
        }
    }
}
