/*
 * Reacts to values from TicketsListPeriodicViewModel on behalf of TicketsListPeriodicFragment,
 * with one instance for each event kind chosen by tipo. The error cases show a snackbar, and the
 * success case rebuilds the list adapter with five TicketsClickListener instances. The navigation
 * cases read the lists at selectedPosition and open a destination with a Bundle. Null values and
 * false flags are ignored in every case.
 */
package app.ticketlist;

import android.os.Bundle;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic.TicketsListPeriodicFragment;

import app.device.TicketAdapter;

/**
 * Observer per TicketsListPeriodicFragment: il tipo scelto alla creazione
 * decide quale evento viene gestito.
 */
public final class TicketsObserver implements E_2 {

    /**
     * Tipo di evento da gestire.
     * 0 = messaggio di errore (id della risorsa stringa)
     * 1 = messaggio di errore (testo)
     * 2 = operazione riuscita: ricrea l'adapter della lista
     * 3 = apertura mappa con le coordinate principali
     * 4 = apertura mappa con le coordinate alternative
     * 5 = apertura risposta
     * altri = apertura interventi
     */
    private final int tipo;
    private final TicketsListPeriodicFragment f;

    public TicketsObserver(TicketsListPeriodicFragment f, int tipo) {
        this.tipo = tipo;
        this.f = f;
    }

    /**
     * The value's type depends on tipo: Integer for 0, String for 1 and Boolean for the rest; a
     * non-null value of another type throws ClassCastException.
     */
    @Override
    public final void a(Object value) {
        switch (tipo) {
            case 0: { // Integer res-id → stringa tradotta
                Integer resId = (Integer) value;
                if (resId != null) {
                    // getString turns the resource id into text before it is shown.
                    f.showSnackbarWithDuration(f.getString(resId), -1);
                }
                break;
            }
            case 1: { // messaggio già in forma di testo
                String msg = (String) value;
                if (msg != null) {
                    f.showSnackbarWithDuration(msg, -1);
                }
                break;
            }
            case 2: { // imposta loading=false, setup adapter
                Boolean success = (Boolean) value;
                if (success != null && success) {
                    f.viewModel.loadingLiveData.k(false);

                    // The listeners are passed in the order tipo 3, 4, 0, 1, 2, which
                    // TicketAdapter's parameters must match. On select, tipo 0 uses the alternate
                    // map, tipo 3 only stores the position, and 4, 1 and 2 use the main
                    // coordinates. On secondary click, only tipo 1 uses stateConflictEvent; the
                    // others use stateConflictAltEvent. The in-progress ticket ids are queried
                    // again each time the adapter is rebuilt.
                    TicketAdapter adapter = new TicketAdapter(
                            f.viewModel.ticketRows,
                            f.viewModel.dbHelper.selectIdTicketConStatoInLavorazione(),
                            new TicketsClickListener(f, 3),
                            new TicketsClickListener(f, 4),
                            new TicketsClickListener(f, 0),
                            new TicketsClickListener(f, 1),
                            new TicketsClickListener(f, 2)
                    );
                    f.binding.recyclerView.setAdapter(adapter);
                }
                break;
            }
            case 3: { // naviga a mapActionId passando ticket data
                Boolean shouldNavigate = (Boolean) value;
                if (shouldNavigate != null && shouldNavigate) {
                    TicketsListPeriodicViewModel vm = f.viewModel;
                    Bundle bundle = new Bundle();
                    // Reads the same index from three parallel lists, so each must hold an entry
                    // at selectedPosition.
                    bundle.putString("selectedTicket", (String) vm.ticketTitles.get(vm.selectedPosition));
                    bundle.putString("selectedLat", (String) vm.latitudes.get(vm.selectedPosition));
                    bundle.putString("selectedLon", (String) vm.longitudes.get(vm.selectedPosition));
                    f.navigateToAction(R.id.mapActionId, bundle);
                }
                break;
            }
            case 4: { // come il caso 3, con i dati alternativi
                Boolean shouldNavigate = (Boolean) value;
                if (shouldNavigate != null && shouldNavigate) {
                    TicketsListPeriodicViewModel vm = f.viewModel;
                    Bundle bundle = new Bundle();
                    // The keys match case 3, so the map destination cannot tell which set it
                    // received; here alternateIds fills selectedTicket.
                    bundle.putString("selectedTicket", (String) vm.alternateIds.get(vm.selectedPosition));
                    bundle.putString("selectedLat", (String) vm.alternateLatitudes.get(vm.selectedPosition));
                    bundle.putString("selectedLon", (String) vm.alternateLongitudes.get(vm.selectedPosition));
                    f.navigateToAction(R.id.mapActionId, bundle);
                }
                break;
            }
            case 5: { // naviga alla risposta
                Boolean shouldNavigate = (Boolean) value;
                if (shouldNavigate != null && shouldNavigate) {
                    TicketsListPeriodicViewModel vm = f.viewModel;
                    String ticketId = (String) vm.ticketIds.get(vm.selectedPosition);
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", ticketId);
                    // A non-empty horusData sends the ticket to rispostaArtActionId and an empty
                    // one to rispostaActionId; both receive only idTicket.
                    if (!f.activityViewModel.horusData.isEmpty()) {
                        f.navigateToAction(R.id.rispostaArtActionId, bundle);
                    } else {
                        f.navigateToAction(R.id.rispostaActionId, bundle);
                    }
                }
                break;
            }
            default: { // naviga agli interventi
                Boolean shouldNavigate = (Boolean) value;
                if (shouldNavigate != null && shouldNavigate) {
                    TicketsListPeriodicViewModel vm = f.viewModel;
                    String ticketId = (String) vm.ticketIds.get(vm.selectedPosition);
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", ticketId);
                    f.navigateToAction(R.id.interventiActionId, bundle);
                }
                break;
            }
        }
    }
}
