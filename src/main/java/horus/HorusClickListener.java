package horus;

import android.os.Bundle;
import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketinghorus.TicketingHorusFragment;

/**
 * The two buttons of the ticketing "replace HORUS" choice: 0 replaces the container's HORUS-ID,
 * 1 its HORUS-US. A container without that device gets a message instead. The ticket's arguments
 * (idTicket) and its container (idContenitore) go on to the next screen.
 */
public final class HorusClickListener implements View.OnClickListener {
    public final TicketingHorusFragment fragment;
    public final int kind;

    public HorusClickListener(TicketingHorusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HorusViewModel viewModel = fragment.viewModel;
        Bundle arguments = viewModel.arguments != null ? viewModel.arguments : new Bundle();
        arguments.putString("idContenitore", viewModel.idContenitore);
        if (kind == 0) {
            if (viewModel.dordeMexMissing) {
                fragment.showSnackbarWithDuration(fragment.getString(R.string.ticketing_no_horus_id), -1);
                return;
            }
            fragment.navigateToAction(R.id.action_ticketingHorus_to_sostituzioneDordeMex, arguments);
        } else {
            if (viewModel.horusUsMissing) {
                fragment.showSnackbarWithDuration(fragment.getString(R.string.ticketing_no_horus_us), -1);
                return;
            }
            fragment.navigateToAction(R.id.action_ticketingHorus_to_sostituzioneHorusUs, arguments);
        }
    }
}
