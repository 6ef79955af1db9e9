/*
 * Handles three buttons on the intervention screen, chosen by action. Action 0 navigates with the
 * ticket and application ids, and action 1 navigates with the view model's extras bundle. Any
 * other action closes the ticket. It updates the ticket through the repository with a UTC
 * timestamp and the note, and only if that update succeeds does it send a close request to the
 * backend with a bearer token.
 */
package app.ui.intervento;

import app.Logger2;

import app.media.MultiAdapter;

import android.os.Bundle;
import android.view.View;

import com.pridevan.sigmanota.backend.body.ChiusuraTicketBody;
import com.pridevan.sigmanota.presentation.main.fragments.interventoposition.InterventoPositionFragment;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

public final class InterventoClickListener implements View.OnClickListener {

    public final int action;
    public final InterventoPositionFragment fragment;

    public InterventoClickListener(InterventoPositionFragment interventoPositionFragment, int i) {
        this.action = i;
        this.fragment = interventoPositionFragment;
    }

    @Override
    public final void onClick(View view) {
        InterventoPositionViewModel interventoPositionViewModel;

        switch (action) {
            case 0:
                interventoPositionViewModel = fragment.viewModel;
                interventoPositionViewModel.getClass();
                Bundle bundle = new Bundle();
                // A fresh bundle is built on each click, so only these two ids are passed.
                bundle.putString("idTicket", interventoPositionViewModel.ticketId);
                bundle.putString("idApplication", interventoPositionViewModel.applicationId);
                fragment.navigateToAction(2131230848, bundle);
                return;
            case 1:
                interventoPositionViewModel = fragment.viewModel;
                // This is the view model's own bundle, so its values persist across clicks. A note
                // added on an earlier click stays in the bundle even if the note is later empty.
                Bundle extras = interventoPositionViewModel.extras;
                String note = (String) interventoPositionViewModel.note.d();
                // Both a null note and an empty note are skipped, so no "note" key is written for
                // them.
                if (note != null && !note.isEmpty()) {
                    extras.putString("note", note);
                }

                extras.putInt("provenienza", 23);
                fragment.navigateToAction(2131230847, extras);
                return;
            default:
                InterventoPositionViewModel interventoPositionViewModel2 = fragment.viewModel;
                interventoPositionViewModel2.getClass();
                // The result is ISO-8601 text with a Z offset and no fractional seconds. When the
                // seconds are exactly zero, java.time leaves out the seconds field entirely.
                String packres = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
                String note2 = (String) interventoPositionViewModel2.note.d();
                // A null note becomes an empty string, so both the repository and the request body
                // receive text.
                if (note2 == null) {
                    note2 = "";
                }

                // The same timestamp and note go to the repository and to the request body, so the
                // two records match.
                boolean updateTicketChiusuraCambioStato = interventoPositionViewModel2.repository.updateTicketChiusuraCambioStato(interventoPositionViewModel2.ticketId, "5", packres, "15", null, null, null, note2);
                if (updateTicketChiusuraCambioStato) {
                    Logger2.log(new StringBuilder("Chiusura ticket "), interventoPositionViewModel2.ticketId, " riuscita!", "InterventoPositonViewModel");
                } else {
                    Logger2.log(new StringBuilder("Chiusura ticket "), interventoPositionViewModel2.ticketId, " non riuscita!", "InterventoPositonViewModel");
                    // On failure the error resource id is posted to errorLive, and the backend is
                    // not contacted.
                    interventoPositionViewModel2.errorLive.l(2131820702);
                }

                // The backend request is sent only after the repository update reports success.
                if (updateTicketChiusuraCambioStato) {
                    ArrayList result = new ArrayList();
                    result.add("1@27");
                    ChiusuraTicketBody body = new ChiusuraTicketBody("AppNota", "5", note2, packres, "1", "1", null, null, "15", result, "7");
                    // The call's result is passed to a MultiAdapter created with code 8 and this
                    // view model.
                    interventoPositionViewModel2.api.api.closeTicket("Bearer " + interventoPositionViewModel2.swmToken, interventoPositionViewModel2.ticketId, body).d(new MultiAdapter(8, interventoPositionViewModel2));
                }

                return;
        }
    }

}
