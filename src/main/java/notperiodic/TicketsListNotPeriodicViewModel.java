package notperiodic;

import app.Logger2;
import app.ticketlist.TicketsListPeriodicViewModel;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

/**
 * State of the non-periodic ticket list (TicketsListNotPeriodicFragment): the rows read from
 * selectTicketsDataManutenzioneNonPeriodica, the selected row and the events the screen reacts to.
 * The shared factory builds it (id 10). The state is the periodic list's; only the log tag differs.
 */
public class TicketsListNotPeriodicViewModel extends TicketsListPeriodicViewModel {

    // Pulizia della data di sincronizzazione del ticket selezionato
    public static boolean cleanTicket(TicketsListNotPeriodicViewModel vm) {
        String ticketId = (String) vm.ticketIds.get(vm.selectedPosition);
        boolean success = vm.dbHelper.updateSincroDataTicketNull(ticketId);
        if (success) {
            Logger2.logJoined("Ticket ", ticketId, " pulito!", "TicketsListNotPeriodicFragmentViewModel");
        } else {
            Logger2.logJoined("Ticket ", ticketId, " non pulito!", "TicketsListNotPeriodicFragmentViewModel");
            vm.errorEvent.l(2131820697);
        }
        return success;
    }

    /**
     * Writes state "3" locally with the current UTC time truncated to seconds. selectedPosition
     * must be a valid index. A failed write raises errorEvent and returns false.
     */
    @Override
    public final boolean setTicketInProgress() {
        String cambioStato = OffsetDateTime.now(ZoneOffset.UTC)
                .truncatedTo(ChronoUnit.SECONDS)
                .toString();
        String selectedTicketId = (String) ticketIds.get(selectedPosition);
        boolean v = dbHelper.updateTicketCambioStato(
                selectedTicketId, "3", this.userId, operatorId, cambioStato);
        if (v) {
            Logger2.logJoined("Ticket ", selectedTicketId, " messo in lavorazione!", "TicketsListNotPeriodicFragmentViewModel");
        } else {
            Logger2.logJoined("Ticket ", selectedTicketId, " non messo in lavorazione!", "TicketsListNotPeriodicFragmentViewModel");
            errorEvent.l(2131820735);
        }
        return v;
    }
}
