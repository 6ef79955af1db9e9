package app.main.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.main.ui.TicketCartViewModel;

import com.pridevan.sigmanota.presentation.main.fragments.intervento.InterventoFragment;

/**
 * The four buttons of the ticket summary (the ticket cart):
 * 0 sends the cart (after the photos when the chosen causale asks for them, photo type 33);
 * 1 goes back to the ticketing menu to queue another maintenance event;
 * 2 opens the third-party company activation;
 * 3 empties the cart and goes back home.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final InterventoFragment fragment;
    public final int action;

    public ActionClickListener(InterventoFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        TicketCartViewModel viewModel = fragment.viewModel;
        switch (action) {
            case 0: {
                if ("1".equals(viewModel.causaleData.get("fotoObbligatoria"))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("provenienza", 33);
                    bundle.putString("idTicket", viewModel.ticketId);
                    fragment.navigateToAction(com.pridevan.sigmanota.R.id.action_ticketCart_to_photo, bundle);
                } else {
                    viewModel.submitCart();
                }
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("idTicket", viewModel.ticketId);
                fragment.navigateToAction(com.pridevan.sigmanota.R.id.action_ticketCart_to_manutenzioneTickets, bundle);
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("idTicket", viewModel.ticketId);
                fragment.navigateToAction(com.pridevan.sigmanota.R.id.action_ticketCart_to_attivazioneAziendaTerza, bundle);
                return;
            }
            default:
                viewModel.resetDraft();
                fragment.navigateToHome();
        }
    }
}
