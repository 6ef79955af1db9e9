package notperiodic;

import app.callbacks.CambioStatoCallback;

/**
 * Answer of the server to "ticket in progress" (state 3) sent from the non-periodic ticket list:
 * handled as CambioStatoCallback does, the ticket cleaned through the non-periodic view model.
 */
public final class TicketsNotPeriodicCallback extends CambioStatoCallback {

    public TicketsNotPeriodicCallback(TicketsListNotPeriodicViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void cleanTicket() {
        TicketsListNotPeriodicViewModel.cleanTicket((TicketsListNotPeriodicViewModel) viewModel);
    }
}
