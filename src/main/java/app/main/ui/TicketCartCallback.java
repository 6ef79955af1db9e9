/*
 * Handles the server's answer to a ticket request queued by TicketCartViewModel and applies its
 * outcome to the local database and UI events. A network failure or a non-successful HTTP status
 * only dispatches doneEvent. On success it deletes the local ticket; only if that deletion returns
 * true does it also delete the ticket's attachments and dispatch the mode's success message.
 * doneEvent is dispatched last on every path, so listeners can rely on it as the end signal. The
 * ticket ID is read from the view model when the answer arrives, not when the call was made.
 */
package app.main.ui;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

// Mode 0: ticket closure, 1: third-party activation, 2: closure with maintenance event.
public final class TicketCartCallback implements ResponseCallback {
    public final int mode;

    public final TicketCartViewModel viewModel;

    /**
     * Station key for the attachment deletion, parsed to int on success, so a null or non-numeric
     * value throws NumberFormatException there.
     */
    public final String baseStationId;

    public TicketCartCallback(TicketCartViewModel ticketCartViewModel, String str, int i) {
        this.mode = i;
        this.viewModel = ticketCartViewModel;
        this.baseStationId = str;
    }

    @Override
    public final void onFailure(HttpCall call, Throwable th) {
        // The outcome is the same for every mode: the local ticket stays untouched and only the
        // end signal goes out.
        switch (this.mode) {
            case 0:
                this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                return;
            case 1:
                this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                return;
            default:
                this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse httpResponse) {
        switch (this.mode) {
            case 0:
                if (!httpResponse.rawResponse.isSuccessful()) {
                    this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                    return;
                } else {
                    // The local ticket and its attachments are removed only after the server
                    // accepts the request. doneEvent follows either way.
                    if (this.viewModel.db.deleteTicket(this.viewModel.ticketId)) {
                        this.viewModel.db.deleteAllTicketAttachments(Integer.parseInt(this.baseStationId), Integer.parseInt(this.viewModel.ticketId));
                        this.viewModel.successMessage.dispatched(2131821108);
                    }
                    this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                    return;
                }
            case 1:
                if (!httpResponse.rawResponse.isSuccessful()) {
                    this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                    return;
                } else {
                    // Here the success message goes out before the attachments are deleted, so it
                    // is already dispatched if parsing the IDs throws.
                    if (this.viewModel.db.deleteTicket(this.viewModel.ticketId)) {
                        this.viewModel.successMessage.dispatched(2131820593);
                        this.viewModel.db.deleteAllTicketAttachments(Integer.parseInt(this.baseStationId), Integer.parseInt(this.viewModel.ticketId));
                    }
                    this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                    return;
                }
            default:
                if (!httpResponse.rawResponse.isSuccessful()) {
                    this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                    return;
                } else {
                    if (this.viewModel.db.deleteTicket(this.viewModel.ticketId)) {
                        this.viewModel.db.deleteAllTicketAttachments(Integer.parseInt(this.baseStationId), Integer.parseInt(this.viewModel.ticketId));
                        this.viewModel.successMessage.dispatched(2131820623);
                    }
                    this.viewModel.doneEvent.dispatched(Boolean.TRUE);
                    return;
                }
        }
    }
}
