/*
 * Handles the positive button of a status-change dialog on the ticket map screens. It sets the
 * current ticket to status "3" in the local repository first, and on the server only if that
 * succeeds. kind picks the screen: 0 reads the not periodic fragment from the DelegateHub's
 * delegate, any other value the periodic one, so the delegate must hold the matching fragment
 * type. A failed local update stops before any network call.
 */
package app.ticket.map;

import android.content.DialogInterface;

import app.Logger2;
import app.shim.WrappedDelegate;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.backend.body.CambioStatoTicketBody;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapnotperiodic.TicketsMapNotPeriodicFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic.TicketsMapPeriodicFragment;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

import app.ticket.periodic.TicketsMapPeriodicViewModel;

public final class ChangeStatusClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the not periodic map screen; every other value selects the periodic one.
     */
    public final int kind;
    public final DelegateHub delegateHub;

    public ChangeStatusClickListener(DelegateHub delegateHub, int i) {
        this.kind = i;
        this.delegateHub = delegateHub;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        DelegateHub delegateHub = this.delegateHub;
        switch (i2) {
            case 0:
                TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment = (TicketsMapNotPeriodicFragment) delegateHub.delegate;
                TicketsMapNotPeriodicViewModel ticketsMapNotPeriodicViewModel = ticketsMapNotPeriodicFragment.viewModel;
                ticketsMapNotPeriodicViewModel.getClass();
                // The timestamp is the current UTC instant cut to whole seconds, as ISO-8601 text
                // ending in Z; when the seconds are zero, OffsetDateTime.toString leaves them out
                // and gives only hours and minutes.
                boolean zUpdateTicketCambioStato = ticketsMapNotPeriodicViewModel.repository.updateTicketCambioStato(ticketsMapNotPeriodicViewModel.ticketId, "3", ticketsMapNotPeriodicViewModel.userId, ticketsMapNotPeriodicViewModel.userName, OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                if (zUpdateTicketCambioStato) {
                    Logger2.log(new StringBuilder("Ticket "), ticketsMapNotPeriodicViewModel.ticketId, " messo in lavorazione!", "TicketsMapNotPeriodicViewModel");
                } else {
                    Logger2.log(new StringBuilder("Ticket "), ticketsMapNotPeriodicViewModel.ticketId, " non messo in lavorazione!", "TicketsMapNotPeriodicViewModel");
                    // Only the failure path reports to the user, through the view model's messages
                    // with the not periodic error string, which the periodic branch reuses.
                    ticketsMapNotPeriodicViewModel.messages.l(R.string.error_on_status_change_not_periodic);
                }
                // A ticket that could not be updated locally is never sent to the server.
                if (zUpdateTicketCambioStato) {
                    // now() is called a second time, so this timestamp can differ from the stored
                    // one by a second. The token is sent in Bearer form, and the response goes to
                    // a WrappedDelegate tagged 1 here and 2 in the periodic branch.
                    ticketsMapNotPeriodicViewModel.api.api.changeTicketStatus("Bearer " + ticketsMapNotPeriodicViewModel.swmToken, ticketsMapNotPeriodicViewModel.ticketId, new CambioStatoTicketBody("AppNota", "3", ticketsMapNotPeriodicViewModel.userId, OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString())).d(new WrappedDelegate(1, ticketsMapNotPeriodicViewModel));
                }
                break;
            default:
                TicketsMapPeriodicFragment ticketsMapPeriodicFragment = (TicketsMapPeriodicFragment) delegateHub.delegate;
                TicketsMapPeriodicViewModel ticketsMapPeriodicViewModel = ticketsMapPeriodicFragment.viewModel;
                ticketsMapPeriodicViewModel.getClass();
                boolean zUpdateTicketCambioStato2 = ticketsMapPeriodicViewModel.repository.updateTicketCambioStato(ticketsMapPeriodicViewModel.ticketId, "3", ticketsMapPeriodicViewModel.userId, ticketsMapPeriodicViewModel.userName, OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                if (zUpdateTicketCambioStato2) {
                    Logger2.log(new StringBuilder("Ticket "), ticketsMapPeriodicViewModel.ticketId, " messo in lavorazione!", "TicketsMapPeriodicViewModel");
                } else {
                    Logger2.log(new StringBuilder("Ticket "), ticketsMapPeriodicViewModel.ticketId, " non messo in lavorazione!", "TicketsMapPeriodicViewModel");
                    ticketsMapPeriodicViewModel.messages.l(R.string.error_on_status_change_not_periodic);
                }
                if (zUpdateTicketCambioStato2) {
                    ticketsMapPeriodicViewModel.api.api.changeTicketStatus("Bearer " + ticketsMapPeriodicViewModel.swmToken, ticketsMapPeriodicViewModel.ticketId, new CambioStatoTicketBody("AppNota", "3", ticketsMapPeriodicViewModel.userId, OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString())).d(new WrappedDelegate(2, ticketsMapPeriodicViewModel));
                }
                break;
        }
    }
}
