package app.callbacks;

import app.ticketlist.TicketsListPeriodicViewModel;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

/**
 * Answer of the server to "ticket in progress" (state 3) sent from the periodic ticket list. When
 * the server accepts it, the ticket's pending-sync mark is cleared (the server already has the
 * state) and the list is rebuilt; otherwise the change stays marked for the next synchronisation
 * and the user is told so.
 */
public class CambioStatoCallback implements ResponseCallback {
    public final TicketsListPeriodicViewModel viewModel;

    public CambioStatoCallback(TicketsListPeriodicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        if (response.rawResponse.isSuccessful()) {
            cleanTicket();
        } else {
            viewModel.messageEvent.l("Cambio stato non inviato al server: verrà inviato con la sincronizzazione");
        }
        viewModel.loadingState.l(Boolean.TRUE);
    }

    /** Clears the ticket's pending-sync mark once the server has the state. */
    protected void cleanTicket() {
        TicketsListPeriodicViewModel.cleanTicket(viewModel);
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        viewModel.messageEvent.l("Cambio stato non inviato al server: verrà inviato con la sincronizzazione");
        viewModel.loadingState.l(Boolean.TRUE);
    }
}
