/*
 * Handles clicks on the mechanical maintenance ticketing screen, with the behaviour chosen by the
 * action code fixed at construction. Code 0 packs the ticket identifiers, any non-empty note and
 * the JSON-serialized event list into a Bundle, then navigates along the action toward
 * documentiScaricatiFragment. Every other code first refreshes the stored coordinates from the
 * last known location. If at least one event is selected, it then queues one request per selected
 * event in the cart view model and fires savedEvent; otherwise it posts the please-select-event
 * message. All the state it reads and writes lives in the fragment's MaintenanceViewModel.
 */
package app.ticketing.maintenance;

import app.data.RequestParams;
import app.main.ui.TicketCartViewModel;
import androidx.core.content.PermissionChecker;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.TicketEvent;
import com.pridevan.sigmanota.core.TicketEventList;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionemeccanica.TicketingManutenzioneMeccanicaFragment;

import java.util.Iterator;
import java.util.List;

public final class MaintenanceClickListener implements View.OnClickListener {
    public final int action;
    public final TicketingManutenzioneMeccanicaFragment fragment;

    public MaintenanceClickListener(TicketingManutenzioneMeccanicaFragment fragment, int actionId) {
        this.action = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 takes the navigation path; every other action code falls to default and saves the
        // selected events.
        switch (action) {
            case 0:
                TicketingManutenzioneMeccanicaFragment fragment = this.fragment;
                MaintenanceViewModel viewModel = fragment.viewModel;
                viewModel.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("idTicket", viewModel.ticketId);
                bundle.putString("idElettronica", viewModel.electronicId);
                bundle.putString("idContenitore", viewModel.containerId);
                bundle.putString("idPdr", viewModel.pdrId);
                String note = (String) viewModel.noteLiveData.getValue();
                // A null or empty note is left out of the bundle rather than stored as an empty
                // string.
                if (note != null && !note.isEmpty()) {
                    bundle.putString("note", note);
                }
                TicketEventList list = new TicketEventList();
                // The current event list, whatever LiveData holds, is wrapped in a TicketEventList
                // so that the serializer receives a single object.
                list.setTicketEventList((List) viewModel.eventsLiveData.getValue());
                bundle.putString("events", viewModel.jsonSerializer.serialize(list));
                bundle.putInt("provenienza", 11);
                fragment.navigateToAction(R.id.action_nav_ticketing_manutenzione_meccanica_to_documentiScaricatiFragment, bundle);
                break;
            default:
                TicketingManutenzioneMeccanicaFragment fragment2 = this.fragment;
                MaintenanceViewModel viewModel2 = fragment2.viewModel;
                Context context = fragment2.context;
                viewModel2.getClass();
                // Refresh the stored coordinates from the last known location when permitted
                if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 ) {
                    // locationProvider.third is read as a MutableLiveData holding the last
                    // Location. A null location, or a missing permission, leaves the previous
                    // latitude and longitude unchanged.
                    Location location = (Location) ((MutableLiveData) viewModel2.locationProvider.third).getValue();
                    if (location == null) {
                        Log.d("TicketingManutenzioneMeccanicaFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("TicketingManutenzioneMeccanicaFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        viewModel2.latitude = location.getLatitude();
                        viewModel2.longitude = location.getLongitude();
                    }
                }
                MaintenanceViewModel viewModel3 = this.fragment.viewModel;
                TicketCartViewModel requestSender = viewModel3.requestSender;
                LiveData eventsLiveData = viewModel3.eventsLiveData;
                List events = (List) eventsLiveData.getValue();
                // A null or empty event list skips straight to the please-select message in the
                // else branch.
                if (events != null && !events.isEmpty()) {
                    // At least one event has to be selected
                    Iterator iterator = events.iterator();
                    // Scans until a selected event is found. Reaching the end without one posts
                    // the message and returns before any request is built. For example, with
                    // [unselected, selected] the scan stops at the second event and falls through.
                    do {
                        if (iterator.hasNext()) {
                        } else {
                            viewModel3.messageEvent.l(Integer.valueOf(R.string.plese_select_event));
                            return;
                        }
                    } while (!((TicketEvent) iterator.next()).isSelected());
                    String note2 = (String) viewModel3.noteLiveData.getValue();
                    // The list is read again from the LiveData, and i counts positions in this
                    // full list, unselected events included.
                    List currentEvents = (List) eventsLiveData.getValue();
                    if (currentEvents != null && !currentEvents.isEmpty()) {
                        for (int i = 0; i < currentEvents.size(); i++) {
                            TicketEvent event = (TicketEvent) currentEvents.get(i);
                            if (event.isSelected()) {
                                RequestParams params = new RequestParams();
                                params.putString("idTicket", viewModel3.ticketId);
                                params.putString("idTipo", event.getTypeId());
                                params.putString("idSottotipo", event.getSubtypeId());
                                // The same note value is attached to every selected event.
                                params.putString("noteAzioneManutenzione", note2);
                                params.putDouble("latitudine", viewModel3.latitude);
                                params.putDouble("longitudine", viewModel3.longitude);
                                params.putString("idPdr", viewModel3.pdrId);
                                params.putString("idContenitore", viewModel3.containerId);
                                params.putString("idElettronica", viewModel3.electronicId);
                                params.putString("sessione", (String) requestSender.draft.value);
                                params.putString("tempoManutenzione", event.getDuration());
                                // variabileCiclo carries the event's position in the full list,
                                // widened to a double. Selected events at positions 0 and 2 send
                                // 0.0 and 2.0.
                                params.putDouble("variabileCiclo", i);
                                RequestParams eventParams = new RequestParams();
                                eventParams.putString("descrizione", event.getDescription());
                                eventParams.putBoolean("isManutenzione", Boolean.TRUE);
                                // The maintenance parameters are nested as one map value under
                                // eventoManutenzione, beside the description and the
                                // isManutenzione flag.
                                eventParams.map.put("eventoManutenzione", params);
                                requestSender.addItem(eventParams);
                            }
                        }
                        // Fires once, after every selected event has been queued.
                        viewModel3.savedEvent.l(Boolean.TRUE);
                    }
                } else {
                    viewModel3.messageEvent.l(Integer.valueOf(R.string.plese_select_event));
                }
                break;
        }
    }
}
