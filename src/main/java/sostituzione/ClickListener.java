package sostituzione;

import android.os.Bundle;
import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionecomponenti.TicketingSostituzioneComponentiFragment;

/**
 * The two buttons of the ticketing parts-replacement choice: 0 electronic parts, 1 mechanical
 * parts. The screen's arguments (idTicket) and the ticket's container (idContenitore) go on to the
 * chosen screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final TicketingSostituzioneComponentiFragment fragment;
    public final Bundle arguments;
    public final int kind;

    public ClickListener(TicketingSostituzioneComponentiFragment fragment, Bundle arguments, int kind) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle args = arguments != null ? arguments : new Bundle();
        args.putString("idContenitore", DbHelper.getInstance(fragment.requireContext()).selectIdContenitoreOfTicket(args.getString("idTicket")));
        if (kind == 0) {
            fragment.navigateToAction(R.id.action_ticketingComponenti_to_partiElettroniche, args);
        } else {
            fragment.navigateToAction(R.id.action_ticketingComponenti_to_partiMeccaniche, args);
        }
    }
}
