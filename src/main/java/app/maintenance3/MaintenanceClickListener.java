/*
 * Handles two kinds of click on the maintenance fragment, chosen by the action code given at
 * construction. Code 0 packs the note, the serialized event list and the container id into a
 * Bundle and navigates. Any other code refreshes the stored coordinates when fine location is
 * granted, checks that at least one event is selected and that coordinates exist, then passes
 * note, coordinates and events to the cart view model. A message id is posted through the
 * messenger whenever a check fails.
 */
package app.maintenance3;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionepiton.ManutenzionePitonFragment;

import androidx.core.content.PermissionChecker;

import app.shim.OneShotLiveData;

import app.main.ui.ShoppingCartViewModel;

import java.util.Iterator;
import java.util.List;

public final class MaintenanceClickListener implements View.OnClickListener {
    public final int action;
    public final ManutenzionePitonFragment fragment;

    public MaintenanceClickListener(ManutenzionePitonFragment manutenzionePitonFragment, int n) {
        this.action = n;
        this.fragment = manutenzionePitonFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ManutenzionePitonFragment manutenzionePitonFragment = this.fragment;
                MaintenanceViewModel maintenanceViewModel = manutenzionePitonFragment.pitonViewModel;
                Bundle bundle = new Bundle();
                String note = (String) maintenanceViewModel.noteData.d();
                // An absent or empty note is left out of the bundle instead of being stored as an
                // empty string.
                if (note != null && !note.isEmpty()) {
                    bundle.putString("note", note);
                }
                EventList eventList = new EventList();
                eventList.setEventList((List) maintenanceViewModel.eventList.d());
                bundle.putString("events", maintenanceViewModel.serializer.serialize(eventList));
                // The fixed value 7 goes under the provenienza key on every navigation from this
                // case.
                bundle.putInt("provenienza", 7);
                bundle.putString("idContenitore", manutenzionePitonFragment.eventViewModel.containerId);
                manutenzionePitonFragment.navigateToAction(2131230857, bundle);
                return;
            }
            default: {
                ManutenzionePitonFragment manutenzionePitonFragment = this.fragment;
                MaintenanceViewModel maintenanceViewModel = manutenzionePitonFragment.pitonViewModel;
                Context context = manutenzionePitonFragment.context;
                // Zero is PermissionChecker.PERMISSION_GRANTED; without the permission the
                // coordinates already on the view model are kept.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Location location = (Location) ((D_2) maintenanceViewModel.repository.third).d();
                    // A null location also keeps any coordinates stored by an earlier click, so
                    // the later coordinate check can still pass.
                    if (location == null) {
                        Log.d("ManutenzionePitonFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("ManutenzionePitonFragmentViewModel",
                                "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        maintenanceViewModel.latitude = location.getLatitude();
                        maintenanceViewModel.longitude = location.getLongitude();
                    }
                }

                MaintenanceViewModel currentViewModel = manutenzionePitonFragment.pitonViewModel;
                OneShotLiveData messenger = currentViewModel.messenger;
                List events = (List) currentViewModel.eventList.d();
                // A null or empty list posts the same message as a list with nothing selected.
                if (events != null && !events.isEmpty()) {
                    // At least one event has to be selected
                    Iterator iterator = events.iterator();
                    // The loop stops at the first selected event; for [unselected, selected] it
                    // checks both and falls through, while running out of events posts the message
                    // and returns.
                    do {
                        if (!iterator.hasNext()) {
                            messenger.l(2131820714);
                            return;
                        }
                    } while (!((Event) iterator.next()).isSelected());
                    // Both coordinates must be set; otherwise the other message id is posted and
                    // nothing is added.
                    if (currentViewModel.latitude != null && currentViewModel.longitude != null) {
                        ShoppingCartViewModel eventViewModel = manutenzionePitonFragment.eventViewModel;
                        List selectedEvents = (List) manutenzionePitonFragment.pitonViewModel.eventList.d();
                        String note = (String) manutenzionePitonFragment.pitonViewModel.noteData.d();
                        Double latitude = manutenzionePitonFragment.pitonViewModel.latitude;
                        String latitudeText = latitude == null ? null : String.valueOf(latitude);
                        Double longitude = manutenzionePitonFragment.pitonViewModel.longitude;
                        // The whole event list is passed, selected or not, and the coordinates go
                        // as decimal strings from String.valueOf.
                        eventViewModel.addEvents(note, latitudeText, longitude != null ? String.valueOf(longitude) : null, selectedEvents);
                        return;
                    }
                    messenger.l(2131820672);
                    return;
                }
                messenger.l(2131820714);
                return;
            }
        }
    }
}
