package app.dispatch;

import app.ticketlist.TicketsListPeriodicViewModel;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

/**
 * Server answer handler chosen by kind. Kind 7: the answer to "ticket in progress" (state 3) sent
 * from the periodic ticket list's row button, handled as CambioStatoCallback does: accepted, the
 * ticket's pending-sync mark is cleared; otherwise the change stays for the next synchronisation
 * and the user is told so. Either way the list is rebuilt from its rows read again, which hold the
 * ticket's new state.
 */
public final class IndexedCallback implements ResponseCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        if (kind != 7) {
            return;
        }
        TicketsListPeriodicViewModel viewModel = (TicketsListPeriodicViewModel) target;
        if (response.rawResponse.isSuccessful()) {
            TicketsListPeriodicViewModel.cleanTicket(viewModel);
        } else {
            viewModel.messageEvent.l("Cambio stato non inviato al server: verrà inviato con la sincronizzazione");
        }
        rebuildList(viewModel);
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        if (kind != 7) {
            return;
        }
        TicketsListPeriodicViewModel viewModel = (TicketsListPeriodicViewModel) target;
        viewModel.messageEvent.l("Cambio stato non inviato al server: verrà inviato con la sincronizzazione");
        rebuildList(viewModel);
    }

    /** The list is rebuilt from its rows read again, which hold the ticket's new state. */
    private static void rebuildList(TicketsListPeriodicViewModel viewModel) {
        viewModel.ticketRows = viewModel.dbHelper.selectTicketsDataManutenzionePeriodica(viewModel.preferences.sharedPreferences.getInt("MaxTicketToShow", 500));
        viewModel.loadingState.l(Boolean.TRUE);
    }
}
