/*
 * Click handler that maps an integer mode, fixed at construction, to a navigation action on the
 * fragment with null arguments. Two of the paths first read the shared view model's cartItems.
 * They navigate only when that list is null or empty; otherwise they set a fixed message id on
 * errorMessage and stay on the current screen.
 */
package privevia;

import android.view.View;

import app.main.ui.ShoppingCartViewModel;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.privevia.PriveViaFragment;

import java.util.List;

public final class PriveViaClickListener implements View.OnClickListener {
    // Selects which navigation action this listener performs
    public final int mode;
    public final PriveViaFragment fragment;

    public PriveViaClickListener(PriveViaFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 4 require an empty cart first; modes 1 to 3 and 5 navigate directly.
        int mode = this.mode;
        if (mode == 5) {
            this.fragment.navigateToAction(R.id.action_priveVia_to_sceltaSostituzione, null);
        } else if (mode == 0) {
            PriveViaFragment fragment = this.fragment;
            ShoppingCartViewModel viewModel = fragment.sharedViewModel;
            List list = (List) viewModel.cartItems.getValue();
            // A null list counts as empty, so navigation goes ahead before any cart value has been
            // set.
            if (list == null || list.isEmpty()) {
                fragment.navigateToAction(R.id.action_prenotazioneFragment, null);
            } else {
                // The same message id is used here and in the other cart-checked branch.
                viewModel.errorMessage.setValue(2131821136);
            }
        } else if (mode == 1) {
            this.fragment.navigateToAction(R.id.action_prenotazioniAttive, null);
        } else if (mode != 2) {
            // Mode 4, and any value not otherwise listed, including negatives, reaches this
            // cart-checked branch.
            if (mode != 3) {
                PriveViaFragment fragment = this.fragment;
                ShoppingCartViewModel viewModel = fragment.sharedViewModel;
                List list = (List) viewModel.cartItems.getValue();
                if (list == null || list.isEmpty()) {
                    fragment.navigateToAction(R.id.action_eventoFragment, null);
                } else {
                    viewModel.errorMessage.setValue(2131821136);
                }
            } else {
                this.fragment.navigateToAction(R.id.action_eventiAttivi, null);
            }
        } else {
            this.fragment.navigateToAction(R.id.action_priveViaFragment_to_fragmentNuovoEvento, null);
        }
    }
}
