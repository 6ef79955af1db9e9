/*
 * Handles clicks for the causale ticket screen with one listener class that serves two actions.
 * The confirming path checks that a causale is selected, writes the chosen causale into the shared
 * ticket cart, and then emits one of two events depending on that causale's flag.
 */
package app.ticket.ui;

import android.view.View;

import app.main.ui.TicketCartViewModel;

import com.pridevan.sigmanota.presentation.main.fragments.causaleticket.CausaleTicketFragment;

import java.util.List;

// Action 0 opens the causale picker; any other action confirms the current selection.
public final class CausaleClickListener implements View.OnClickListener {
    public final int action;
    public final CausaleTicketFragment fragment;

    public CausaleClickListener(CausaleTicketFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CausaleTicketFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // fragment.dialog is the selection dialog that CausaleObserver builds once the
                // causale list is ready.
                fragment.dialog.show();
                return;
            default:
                CausaleViewModel causaleViewModel = fragment.causaleViewModel;
                // -1 is the starting value set by the factory and means no causale has been
                // picked; selectCausale replaces it.
                if (causaleViewModel.selectedIndex == -1) {
                    causaleViewModel.errorEvent.emit(2131820994);
                    return;
                }
                String ticketId = (String) causaleViewModel.ticketIdState.getValue();
                List causaleCodes = causaleViewModel.causaleCodes;
                int selectedIndex = causaleViewModel.selectedIndex;
                // causaleCodes and causaleFlags are read at the same index, so the two lists must
                // stay aligned.
                String code = (String) causaleCodes.get(selectedIndex);
                TicketCartViewModel repository = causaleViewModel.repository;
                // Clearing the draft and the snapshot before loading the new causale data leaves
                // nothing in the cart from an earlier causale.
                repository.draft.value = null;
                repository.causaleData = repository.db.selectDataOfCausaleInterventi(code);
                repository.note = ticketId;
                repository.cartSnapshot = null;
                String flag = (String) causaleViewModel.causaleFlags.get(causaleViewModel.selectedIndex);
                // A flag of "1" in either case emits flaggedEvent; any other string, such as "0",
                // emits unflaggedEvent.
                if (flag.equalsIgnoreCase("1")) {
                    causaleViewModel.flaggedEvent.emit(Boolean.TRUE);
                    return;
                } else {
                    causaleViewModel.unflaggedEvent.emit(Boolean.TRUE);
                    return;
                }
        }
    }
}
