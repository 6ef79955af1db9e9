package azioni;

import android.os.Bundle;
import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingazionimanutenzione.TicketingAzioniManutenzioneFragment;

/**
 * The two buttons of the ticketing maintenance choice: 0 generic maintenance, 1 mechanical
 * maintenance. The screen's arguments (idTicket) go on to the chosen screen.
 */
public final class AzioniManutenzioneClickListener implements View.OnClickListener {
    public final TicketingAzioniManutenzioneFragment fragment;
    public final Bundle arguments;
    public final int kind;

    public AzioniManutenzioneClickListener(TicketingAzioniManutenzioneFragment fragment, Bundle arguments, int kind) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle args = arguments != null ? arguments : new Bundle();
        if (kind == 0) {
            fragment.navigateToAction(R.id.action_ticketingAzioni_to_manutenzioneGenerica, args);
        } else {
            fragment.navigateToAction(R.id.action_ticketingAzioni_to_manutenzioneMeccanica, args);
        }
    }
}
