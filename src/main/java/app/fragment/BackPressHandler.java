package app.fragment;

import activity.BackPressedHandler;
import app.alert.AlertBuilder;
import app.binding.LiveDataStore;
import app.collections.AlertFactory;

import com.pridevan.sigmanota.horusmanager.MeanCMFragment;

/**
 * Back-press callback of the Horus Manager mean-value screen (kind 2): while the continuous mode
 * may still run, back is refused with a message; otherwise the callback leaves, the screen goes
 * back and the shared measurement store is reset.
 */
public final class BackPressHandler extends BackPressedHandler {
    public final int kind;
    public final Object target;

    public BackPressHandler(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleBackPressed() {
        MeanCMFragment fragment = (MeanCMFragment) target;
        if (fragment.pending) {
            remove();
            fragment.requireActivity().onBackPressed();
            LiveDataStore.getInstance().reset();
        } else {
            AlertBuilder builder = AlertFactory.create();
            builder.setContext(fragment.requireActivity());
            builder.style = 0;
            builder.message = "Fermare prima la continuous mode!";
            builder.duration = -1;
            builder.build().show();
        }
    }
}
