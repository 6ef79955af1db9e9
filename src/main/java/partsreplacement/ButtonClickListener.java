/*
 * Handles the buttons of the ticketing replace-mechanical-parts screen against the fragment's
 * TicketArchiveViewModel. Kind 0 packs the ticket ids, the note and the current event list (as
 * JSON) into a Bundle for the photo step. Any other kind refreshes the coordinates when location
 * permission is granted and requires at least one ticked event. It then adds one cart request per
 * ticked event and finally sets navigateEvent.
 */
package partsreplacement;

import app.ticketing.archive.TicketArchiveViewModel;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.main.ui.TicketCartViewModel;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.TicketEventList;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartimeccaniche.TicketingSostituzionePartiMeccanicheFragment;

import java.util.List;

/**
 * Buttons of the ticketing "replace mechanical parts" screen: 0 takes photos (the events and note
 * travel to the photo step and back), any other value queues the ticked events in the ticket cart.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final TicketingSostituzionePartiMeccanicheFragment fragment;
    public final int kind;

    public ButtonClickListener(TicketingSostituzionePartiMeccanicheFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TicketArchiveViewModel viewModel = fragment.viewModel;
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("idTicket", viewModel.ticketId);
                bundle.putString("idContenitore", viewModel.containerId);
                bundle.putString("idPdr", viewModel.pdrId);
                bundle.putString("idElettronica", viewModel.electronicId);
                // progressState carries the typed note. A null or empty note is left out of the
                // bundle.
                String note = (String) viewModel.progressState.getValue();
                if (note != null && !note.isEmpty()) {
                    bundle.putString("note", note);
                }
                TicketEventList list = new TicketEventList();
                // The whole list goes along, ticked or not, so the selection can come back from
                // the photo step unchanged.
                list.setTicketEventList((List) viewModel.dataState.getValue());
                bundle.putString("events", viewModel.jsonSerializer.toJson(list));
                bundle.putInt("provenienza", 14);
                fragment.navigateToAction(R.id.action_ticketingPartiMeccaniche_to_photo, bundle);
                return;
            }
            default: {
                // Without fine-location permission, or with no last location below, latitude and
                // longitude keep whatever values they already held.
                if (ContextCompat.checkSelfPermission(fragment.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    Location location = (Location) ((LiveData) viewModel.locationSource.third).getValue();
                    if (location != null) {
                        viewModel.latitude = location.getLatitude();
                        viewModel.longitude = location.getLongitude();
                    }
                }
                List<Event> events = (List<Event>) viewModel.dataState.getValue();
                boolean anySelected = false;
                if (events != null) {
                    for (Event event : events) {
                        // Every event is visited. A null list leaves anySelected false.
                        anySelected |= event.isSelected();
                    }
                }
                // A null, empty or all-unticked list posts the message and returns before the cart
                // or its session is touched.
                if (!anySelected) {
                    viewModel.errorState.setValue(R.string.label_non_meno_evento);
                    return;
                }
                TicketCartViewModel cart = viewModel.repository;
                // The session name is prepared before the loop reads draft.value as each request's
                // sessione.
                cart.draft.ensureSessionName();
                String note = (String) viewModel.progressState.getValue();
                String idElettronica = viewModel.electronicId;
                // An index loop is used because i, the event's position in the whole list, is sent
                // as variabileCiclo. Ticked events at positions 0 and 2 carry 0 and 2, not 0 and
                // 1.
                for (int i = 0; i < events.size(); i++) {
                    Event event = events.get(i);
                    if (!event.isSelected()) {
                        continue;
                    }
                    json.RequestParams evento = new json.RequestParams();
                    evento.g("idTicket", viewModel.ticketId);
                    evento.g("idTipo", event.getTypeId());
                    evento.g("idSottotipo", event.getSubtypeId());
                    // A null note is sent as an empty string.
                    evento.g("noteAzioneManutenzione", note == null ? "" : note);
                    evento.f("latitudine", viewModel.latitude);
                    evento.f("longitudine", viewModel.longitude);
                    evento.g("idPdr", viewModel.pdrId);
                    evento.g("idContenitore", viewModel.containerId);
                    evento.g("idElettronica", idElettronica);
                    evento.g("sessione", (String) cart.draft.value);
                    evento.g("tempoManutenzione", null);
                    evento.f("variabileCiclo", i);
                    json.RequestParams request = new json.RequestParams();
                    request.g("descrizione", event.getDescription());
                    request.e("isManutenzione", Boolean.TRUE);
                    // The event fields nest under eventoManutenzione, while descrizione and
                    // isManutenzione sit at the request's top level.
                    request.b.put("eventoManutenzione", evento);
                    cart.addItem(request);
                }
                // This is reached only after every ticked event has been added to the cart.
                viewModel.navigateEvent.setValue(Boolean.TRUE);
            }
        }
    }
}
