package notperiodic;

import com.pridevan.sigmanota.backend.body.CambioStatoTicketBody;
import com.pridevan.sigmanota.presentation.main.fragments.ticketslistnotperiodic.TicketsListNotPeriodicFragment;

import app.device.ItemClickListener;
import app.device.SecondaryClickListener;
import app.device.PrimaryClickListener;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

/**
 * Row clicks of the non-periodic ticket list, the same as the periodic list's TicketsClickListener.
 */
public final class TicketsNotPeriodicClickListener
        implements ItemClickListener,
        SecondaryClickListener,
        PrimaryClickListener {

    /**
     * Tipo di interazione:
     * 0 = selezione con coordinate alternative
     * 1 = messa in lavorazione (conflitto segnalato con stateConflictEvent)
     * 3 = imposta solo la posizione selezionata
     * altri = selezione con coordinate principali / messa in lavorazione
     *         (conflitto segnalato con stateConflictAltEvent)
     */
    private final int tipo;
    private final TicketsListNotPeriodicFragment f;

    public TicketsNotPeriodicClickListener(TicketsListNotPeriodicFragment f, int tipo) {
        this.tipo = tipo;
        this.f = f;
    }

    /**
     * The position is stored before the check, so the observer that opens the map reads the same
     * index.
     */
    @Override
    public void onItemSelected(int position) {
        switch (tipo) {
            case 0: { // coordinate alternative
                TicketsListNotPeriodicViewModel vm = f.viewModel;
                vm.selectedPosition = position;
                // Both coordinates must be non-null to open the map. If either is missing, the
                // error event fires instead.
                if (vm.alternateLatitudes.get(position) != null && vm.alternateLongitudes.get(vm.selectedPosition) != null) {
                    vm.canOpenMapAltEvent.l(true);
                } else {
                    vm.errorEvent.l(2131820734);
                }
                break;
            }
            // Only records the position. No event is fired.
            case 3: { // imposta solo selectedPosition (non naviga)
                f.viewModel.selectedPosition = position;
                break;
            }
            default: { // coordinate principali
                TicketsListNotPeriodicViewModel vm = f.viewModel;
                vm.selectedPosition = position;
                if (vm.latitudes.get(position) != null && vm.longitudes.get(vm.selectedPosition) != null) {
                    vm.canOpenMapEvent.l(true);
                } else {
                    vm.errorEvent.l(2131820734);
                }
                break;
            }
        }
    }

    @Override
    public void onSecondaryClick(int position) {
        switch (tipo) {
            case 1: {
                TicketsListNotPeriodicViewModel vm = f.viewModel;
                vm.selectedPosition = position;
                String ticketId = (String) vm.ticketIds.get(position);
                int stateId = vm.dbHelper.selectIdStateTicket(ticketId);
                // 3 is the same state value that setTicketInProgress writes, so a ticket already
                // in that state raises the conflict event and nothing is written.
                if (stateId == 3) {
                    vm.stateConflictEvent.l(true);
                } else if (vm.setTicketInProgress()) {
                    // UTC truncated to seconds. toString drops zero seconds, giving "T10:15Z"
                    // instead of "T10:15:30Z". This timestamp is computed separately from the
                    // local one, so the two can differ by a second.
                    String cambioStato = OffsetDateTime.now(ZoneOffset.UTC)
                            .truncatedTo(ChronoUnit.SECONDS)
                            .toString();
                    String selectedId = (String) vm.ticketIds.get(vm.selectedPosition);
                    CambioStatoTicketBody body = new CambioStatoTicketBody("AppNota", "3", vm.userId, cambioStato);
                    vm.bsDataClient.api.cambioStatoTicket("Bearer " + vm.token, selectedId, body)
                            .d(new TicketsNotPeriodicCallback(vm));
                }
                break;
            }
            // Same flow as case 1, but with stateConflictAltEvent and CambioStatoCallback in place
            // of IndexedCallback.
            default: {
                TicketsListNotPeriodicViewModel vm = f.viewModel;
                vm.selectedPosition = position;
                String ticketId = (String) vm.ticketIds.get(position);
                int stateId = vm.dbHelper.selectIdStateTicket(ticketId);
                if (stateId == 3) {
                    vm.stateConflictAltEvent.l(true);
                } else if (vm.setTicketInProgress()) {
                    String cambioStato = OffsetDateTime.now(ZoneOffset.UTC)
                            .truncatedTo(ChronoUnit.SECONDS)
                            .toString();
                    String selectedId = (String) vm.ticketIds.get(vm.selectedPosition);
                    CambioStatoTicketBody body = new CambioStatoTicketBody("AppNota", "3", vm.userId, cambioStato);
                    vm.bsDataClient.api.cambioStatoTicket("Bearer " + vm.token, selectedId, body)
                            .d(new TicketsNotPeriodicCallback(vm));
                }
                break;
            }
        }
    }
}
