/*
 * Handles two clicks on the generic maintenance ticketing screen, chosen by kind. Kind 0 packs the
 * ticket ids, note and serialized event list into a Bundle and opens the allegati fragment; any
 * other kind refreshes the stored location, checks that an event is selected, queues one request
 * per selected event in eventService and then raises successEvent. Both read and write shared
 * state on the fragment's TicketingViewModel.
 */
package ticketing.maintenance;

import K3.v_2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import app.main.ui.TicketCartViewModel;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.TicketEvent;
import com.pridevan.sigmanota.core.TicketEventList;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionegenerica.TicketingManutenzioneGenericaFragment;

import h0.a_2;

import java.util.List;

public final class TicketingClickHandler implements View.OnClickListener {
    /**
     * 0 selects navigation to the allegati fragment; every other value selects saving the selected
     * events.
     */
    public final int kind;
    public final TicketingManutenzioneGenericaFragment fragment;

    public TicketingClickHandler(TicketingManutenzioneGenericaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
        case 0: {
    TicketingManutenzioneGenericaFragment fragment = this.fragment;
     final Bundle args = new Bundle();
        TicketingViewModel viewModel = fragment.viewModel;
        args.putString("idTicket", viewModel.ticketId);
        args.putString("idElettronica", viewModel.electronicsId);
        args.putString("idContenitore", viewModel.containerId);
        args.putString("idPdr", viewModel.pdrId);

        final String note = (String) viewModel.noteData.d();
        // An empty or missing note is left out of the Bundle rather than stored as an empty
        // string.
        if (note != null && !note.isEmpty()) args.putString("note", note);

        final TicketEventList tel = new TicketEventList();
        tel.setTicketEventList((List) viewModel.ticketEventsData.d());
        // The event list travels as the text produced by viewModel.serializer.h from a
        // TicketEventList wrapper.
        args.putString("events", viewModel.serializer.h(tel));

        args.putInt("provenienza", 10);
        fragment.navigateToAction(R.id.action_ticketingManutenzioneGenericaFragment_to_allegatiFragment, args);
        return;
}
        default: {
    TicketingManutenzioneGenericaFragment fragment = this.fragment;
         final TicketingViewModel viewModel = fragment.viewModel;
        // The location is read only when fine location is granted; otherwise latitude and
        // longitude keep whatever values they already held.
        if (a_2.a(fragment.context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            final Location currLoc = (Location) ((D_2) viewModel.locationProvider.third).d();
            // With a null last location the earlier coordinates are also kept.
            if (currLoc == null) {
                Log.d("TicketingManutenzioneGenericaFragmentViewModel", "Last location was null...");
            } else {
                Log.d("TicketingManutenzioneGenericaFragmentViewModel", "Last location: (" + currLoc.getLatitude() + ", " + currLoc.getLongitude() + ")");
                viewModel.latitude = currLoc.getLatitude();
                viewModel.longitude = currLoc.getLongitude();
            }
        }

        //Controllo: deve essere stato selezionato almeno uno degli eventi a scelta multipla
        final TicketCartViewModel eventService = viewModel.eventService;
        List<TicketEvent> ticketEvents = (List<TicketEvent>) viewModel.ticketEventsData.d();
        // A null or empty list and a list with nothing selected both report label_non_meno_evento
        // and stop before any request is queued.
        if (ticketEvents == null || ticketEvents.isEmpty()) {
            viewModel.messageEvent.l(R.string.label_non_meno_evento);
            return;
        }
        else {
            boolean almenoUnSelezionato = false;
            for (TicketEvent ticketEvent : ticketEvents) {
                 if (ticketEvent.isSelected()) {
                    almenoUnSelezionato = true;
                    break;
                }
            }
            //Se non c'è evento checked -> errore UI
            if (!almenoUnSelezionato) {
                viewModel.messageEvent.l(R.string.label_non_meno_evento);
                return;
            }
        }

        //Nota
        final String note = (String) viewModel.noteData.d();

        //Controllo: se i dati sono validi procede con l'inserimento
        final List<TicketEvent> ticketEventList = (List<TicketEvent>) viewModel.ticketEventsData.d();
        // The list is read again here; if it is now null or empty the loop is skipped and
        // successEvent is not raised.
        if (ticketEventList != null && !ticketEventList.isEmpty()) {

            for (int i = 0; i < ticketEventList.size(); i++) {
                TicketEvent ticketEvent = ticketEventList.get(i);
                // Unselected events are skipped but still advance i, so variabileCiclo is the
                // position in the full list, e.g. 2 for the third event even when the first is
                // unselected.
                if (!ticketEvent.isSelected()) continue;
                json.RequestParams eventoManutenzione = new json.RequestParams();
                eventoManutenzione.g("idTicket", viewModel.ticketId);
                eventoManutenzione.g("idTipo", ticketEvent.getTypeId());
                eventoManutenzione.g("idSottotipo", ticketEvent.getSubtypeId());
                eventoManutenzione.g("noteAzioneManutenzione", note);
                eventoManutenzione.f("latitudine", viewModel.latitude);
                eventoManutenzione.f("longitudine", viewModel.longitude);
                eventoManutenzione.g("idPdr", viewModel.pdrId);
                eventoManutenzione.g("idContenitore", viewModel.containerId);
                eventoManutenzione.g("idElettronica", viewModel.electronicsId);
                // The session comes from eventService.draft.value, so every request queued in one
                // click carries the same value.
                eventoManutenzione.g("sessione", (String) eventService.draft.value);
                eventoManutenzione.g("tempoManutenzione", ticketEvent.getDuration());
                eventoManutenzione.f("variabileCiclo", i);

                // Each queued request wraps the event data: its description, isManutenzione set to
                // true and the eventoManutenzione parameters under that key.
                json.RequestParams request = new json.RequestParams();
                request.g("descrizione", ticketEvent.getDescription());
                request.e("isManutenzione", true);
                request.b.put("eventoManutenzione", eventoManutenzione);

                eventService.addItem(request);

            }

            // successEvent fires once after the loop, however many events were queued.
            viewModel.successEvent.l(true);
        }
        return;
}
            }
        }
    }
