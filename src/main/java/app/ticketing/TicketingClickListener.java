/*
 * Handles two buttons on the maintenance ticketing screen, with the button chosen by the mode
 * fixed at construction. Mode 0 copies the ticket ids, an optional note and the serialized event
 * list into a bundle and navigates away with it. Any other mode first refreshes the stored
 * coordinates from the last known location when fine-location permission is granted. It then
 * checks that at least one event is selected, queues one nested request per selected event on the
 * cart view model, and signals completion through completed. Both paths read the ids, note and
 * events from the fragment's view model, which must be set before a click.
 */
package app.ticketing;

import payload.RequestParams;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.ui.TicketCartViewModel;
import app.shim.ServiceContainer;

import com.pridevan.sigmanota.core.TicketEvent;
import com.pridevan.sigmanota.core.TicketEventList;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionepiton.TicketingManutenzionePitonFragment;

import androidx.core.content.PermissionChecker;

import java.util.Iterator;
import java.util.List;

public final class TicketingClickListener implements View.OnClickListener {

    /**
     * 0 forwards to the next screen; every other value validates and queues the selected events.
     */
    public final int mode;

    public final TicketingManutenzionePitonFragment fragment;

    public TicketingClickListener(TicketingManutenzionePitonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0: {

                TicketingManutenzionePitonFragment host = fragment;

                TicketingViewModel viewModel = host.viewModel;

                Bundle bundle = new Bundle();
                bundle.putString("idTicket", viewModel.ticketId);
                bundle.putString("idElettronica", viewModel.electronicsId);
                bundle.putString("idContenitore", viewModel.containerId);
                bundle.putString("idPdr", viewModel.pdrId);

                String note = (String) viewModel.note.getValue();
                // A null or empty note leaves the key out of the bundle rather than storing an
                // empty string.
                if (note != null && !note.isEmpty()) {
                    bundle.putString("note", note);
                }

                TicketEventList ticketEventList = new TicketEventList();
                // The whole current list goes in, not only the selected events.
                ticketEventList.setTicketEventList((List) viewModel.events.getValue());
                bundle.putString("events", viewModel.eventConverter.serialize(ticketEventList));
                bundle.putInt("provenienza", 12);

                host.navigateToAction(2131230956, bundle);

                break;
            }

            default: {

                TicketingManutenzionePitonFragment host = fragment;

                TicketingViewModel viewModel = host.viewModel;

                Context context = host.context;

                // Without a location the coordinates keep their previous values.
                if (PermissionChecker
                        .checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {

                    ServiceContainer provider = viewModel.locationProvider;

                    // The position comes from the provider's third LiveData, and only its current
                    // value is read, so no new fix is requested here.
                    Location lastLocation = (Location) ((MutableLiveData) provider.third).getValue();

                    if (lastLocation == null) {

                        Log.d("TicketingManutenzionePitonFragmentViewModel", "Last location was null...");
                    } else {

                        Log.d("TicketingManutenzionePitonFragmentViewModel", "Last location: ("
                                + lastLocation.getLatitude() + ", "
                                + lastLocation.getLongitude() + ")");
                        // Latitude and longitude are set together here from one Location, so they
                        // describe the same fix.
                        viewModel.latitude = lastLocation.getLatitude();
                        viewModel.longitude = lastLocation.getLongitude();
                    }
                }

                TicketCartViewModel ticketSender = viewModel.ticketSender;

                LiveData events = viewModel.events;

                List currentEvents = (List) events.getValue();

                // A null or empty list and a list with nothing selected both post the same message
                // resource.
                if (currentEvents == null || currentEvents.isEmpty()) {

                    viewModel.message.l(2131820714);

                } else {

                    // At least one event has to be selected.

                    Iterator iterator = currentEvents.iterator();

                    boolean is_valid = false;

                    while (iterator.hasNext()) {

                        TicketEvent eventLabel = (TicketEvent) iterator.next();

                        if (eventLabel.isSelected()) {

                            is_valid = true;

                            break;
                        }
                    }

                    if (!is_valid) {
                        viewModel.message.l(2131820714);
                    } else {

                        String note = (String) viewModel.note.getValue();

                        List events2 = (List) events.getValue();

                        // The list is read again from the same LiveData; if it is empty now, the
                        // method returns without posting completed.
                        if (events2 == null || events2.isEmpty()) {
                            return;
                        }

                        // The loop index, not a count of selected events, becomes variabileCiclo:
                        // with events 0 and 2 selected, the two requests carry 0 and 2.
                        for (int n = 0; n < events2.size(); n++) {
                            TicketEvent event = (TicketEvent) events2.get(n);

                            if (event.isSelected()) {

                                RequestParams manutenzioneRequest = new RequestParams();
                                manutenzioneRequest.addString("idTicket", viewModel.ticketId);
                                manutenzioneRequest.addString("idTipo", event.getTypeId());
                                manutenzioneRequest.addString("idSottotipo", event.getSubtypeId());
                                // The note is the value read once before the loop, so every
                                // request carries the same note, possibly null.
                                manutenzioneRequest.addString("noteAzioneManutenzione", note);
                                manutenzioneRequest.addNumber("latitudine",
                                        viewModel.latitude);
                                manutenzioneRequest.addNumber("longitudine",
                                        viewModel.longitude);
                                manutenzioneRequest.addString("idPdr", viewModel.pdrId);
                                manutenzioneRequest.addString("idContenitore", viewModel.containerId);
                                manutenzioneRequest.addString("idElettronica", viewModel.electronicsId);

                                // Each request also carries the cart's current draft value under
                                // sessione.
                                manutenzioneRequest.addString("sessione", (String) ticketSender.draft.value);
                                manutenzioneRequest.addString("tempoManutenzione", event.getDuration());
                                manutenzioneRequest.addNumber("variabileCiclo", n);

                                RequestParams request = new RequestParams();

                                request.addString("descrizione", event.getDescription());

                                request.addBoolean("isManutenzione", true);

                                // The maintenance data is nested inside the event request.
                                request.entries.put("eventoManutenzione", manutenzioneRequest);

                                ticketSender.addItem(request);
                            }
                        }

                        // Completion is posted only after every selected event has been added to
                        // the cart.
                        viewModel.completed.l(true);
                    }
                }

                break;
            }
        }
    }
}
