package orders;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.horus.HorusFragment;

/**
 * The HORUS menu's buttons: 0 replace the HORUS-ID, 1 replace a HORUS-US, 2 remove a HORUS-US.
 * Without a container in the maintenance cart the screen says so and stays.
 */
public final class OrdersClickListener implements View.OnClickListener {

    public final HorusFragment fragment;
    public final int kind;

    public OrdersClickListener(HorusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (fragment.viewModel.containerId == null) {
            fragment.viewModel.emptyLive.l(Boolean.TRUE);
            return;
        }
        switch (kind) {
            case 0:
                fragment.navigateToAction(R.id.action_horusFragment_to_sostituzioneDordeMexFragment, null);
                break;
            case 1:
                fragment.navigateToAction(R.id.action_horusFragment_to_sostituzioneHorusUsFragment, null);
                break;
            default:
                fragment.navigateToAction(R.id.action_horusFragment_to_rimozioneHorusUsFragment, null);
                break;
        }
    }
}
