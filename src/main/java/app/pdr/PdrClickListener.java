package app.pdr;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;

/**
 * PdR search buttons. Kind 0: list again the PdR nearest to the device (the search by text stops
 * until the next edit). Kind 1: open the new-PdR form.
 */
public final class PdrClickListener implements View.OnClickListener {
    public final RicercaPdrFragment fragment;
    public final int kind;

    public PdrClickListener(RicercaPdrFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.viewModel.onLocationAvailable(fragment.context);
            return;
        }
        fragment.navigateToAction(R.id.action_ricercaPdrFragment_to_lanvaRenFragment, null);
    }
}
