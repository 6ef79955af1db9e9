/*
 * Click handler that sends the tickets fragment to one of five navigation actions, chosen by an
 * integer mode fixed at construction. Every branch passes the fragment's
 * ticketViewModel.arguments, which are read at click time rather than captured when the listener
 * is created.
 */
package manutenzione;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionetickets.ManutenzioneTicketsFragment;

public final class ManutenzioneClickListener implements View.OnClickListener {
    // Selects which navigation action this listener performs
    public final int mode;
    /**
     * Held for the listener's whole life; it supplies both the navigate call and the arguments
     * bundle.
     */
    public final ManutenzioneTicketsFragment fragment;

    public ManutenzioneClickListener(ManutenzioneTicketsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 3 each map to their own action id, and the mode is never validated.
        switch (this.mode) {
            case 0: {
                ManutenzioneTicketsFragment fragment = this.fragment;
                fragment.navigateToAction(R.id.action_viewStoricoTickets, fragment.ticketViewModel.arguments);
                return;
            }
            case 1: {
                ManutenzioneTicketsFragment fragment = this.fragment;
                fragment.navigateToAction(R.id.action_viewTicketManutenzione, fragment.ticketViewModel.arguments);
                return;
            }
            case 2: {
                ManutenzioneTicketsFragment fragment = this.fragment;
                fragment.navigateToAction(R.id.action_manutenzioneTicketsFragment_to_viewNuovoTicket, fragment.ticketViewModel.arguments);
                return;
            }
            case 3: {
                ManutenzioneTicketsFragment fragment = this.fragment;
                fragment.navigateToAction(R.id.action_viewGestisciTickets, fragment.ticketViewModel.arguments);
                return;
            }
            // Any other mode, including negative values, takes this action.
            default: {
                ManutenzioneTicketsFragment fragment = this.fragment;
                fragment.navigateToAction(R.id.action_viewManutenzione, fragment.ticketViewModel.arguments);
                return;
            }
        }
    }
}
