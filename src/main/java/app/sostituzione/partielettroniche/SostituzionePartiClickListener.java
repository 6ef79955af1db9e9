/*
 * Handles clicks on the electronic-parts replacement screen, with the kind given at construction
 * choosing the branch. Kind 0 shows the fragment's dialog, which SostituzionePartiObserver assigns
 * once the view model reports ready. Kind 1 packs the current note and events into a bundle and
 * navigates to the QR code screen. Any other kind refreshes the location, validates the form and
 * hands the events to the shared cart view model. Every branch reads its state from the fragment's
 * listViewModel and sharedViewModel, so those must be set before a click arrives.
 */
package app.sostituzione.partielettroniche;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;
import androidx.core.content.PermissionChecker;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartielettroniche.SostituzionePartiElettronicheFragment;

import java.util.Iterator;
import java.util.List;

/**
 * Each button gets its own instance; the fragment supplies the dialog, both view models, the
 * context and navigation.
 */
public final class SostituzionePartiClickListener implements View.OnClickListener {
    public final int kind;
    public final SostituzionePartiElettronicheFragment fragment;

    public SostituzionePartiClickListener(SostituzionePartiElettronicheFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dialog.show();
                return;
            case 1:
                SostituzionePartiElettronicheFragment owner = this.fragment;
                SostituzionePartiViewModel model = owner.listViewModel;
                Bundle bundle = new Bundle();
                String note = (String) model.noteLive.d();
                // A missing or empty note is left out of the bundle entirely, so the receiving
                // screen finds no "note" key instead of an empty string.
                if (note != null && !note.isEmpty()) {
                    bundle.putString("note", note);
                }
                EventList eventList = new EventList();
                // The current events list is wrapped in an EventList and turned into one JSON
                // string by the view model's eventSerializer.
                eventList.setEventList((List) model.eventsLive.d());
                bundle.putString("events", model.eventSerializer.toJson(eventList));
                bundle.putInt("provenienza", 9);
                // electronicId is copied into the shared view model from selectedId by the
                // observer's ready branch, so it can still be null here if that branch returned
                // early.
                bundle.putString("idContenitore", owner.sharedViewModel.containerId);
                bundle.putString("idSelectedDordeMex", owner.sharedViewModel.electronicId);
                owner.navigateToAction(R.id.qrcodeFragment, bundle);
                return;
            default:
                SostituzionePartiElettronicheFragment fragment = this.fragment;
                SostituzionePartiViewModel listViewModel = fragment.listViewModel;
                Context context = fragment.context;
                // 0 is PackageManager.PERMISSION_GRANTED. Without fine-location permission the
                // coordinates are not refreshed, and whatever latitude and longitude the view
                // model already holds are used.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // The last location comes from the repository's third holder. A null reading
                    // only logs and keeps the earlier coordinates, so a fix from a previous click
                    // still counts.
                    Location location = (Location) ((D_2) listViewModel.repository.third).d();
                    if (location == null) {
                        Log.d("SostituzionePartiElettronicheFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("SostituzionePartiElettronicheFragmentViewModel",
                                "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        listViewModel.latitude = location.getLatitude();
                        listViewModel.longitude = location.getLongitude();
                    }
                }
                OneShotLiveData messages = listViewModel.messages;
                // Checks run in order: a type is chosen (-1 means none), the list is non-empty, at
                // least one event is selected, then both coordinates are present. The first
                // failing check posts its message id and stops.
                if (listViewModel.selectedIndex == -1) {
                    messages.l(R.string.you_must_select_a_valid_gender);
                } else {
                    List<Event> currentEvents = (List) listViewModel.eventsLive.d();
                    if (currentEvents == null || currentEvents.isEmpty()) {
                        messages.l(R.string.event_list_cannot_be_empty);
                    } else {
                        Iterator<Event> it = currentEvents.iterator();
                        // At least one event must be selected before the events are submitted
                        while (true) {
                            if (!it.hasNext()) {
                                messages.l(R.string.event_list_cannot_be_empty);
                                return;
                            } else if (it.next().isSelected()) {
                                // Coordinates are checked only after a selected event is found, so
                                // with nothing selected the user sees the empty-list message even
                                // when the location is missing.
                                if (listViewModel.latitude == null || listViewModel.longitude == null) {
                                    messages.l(R.string.error_location);
                                    return;
                                } else {
                                    SostituzionePartiElettronicheFragment target = fragment;
                                    ShoppingCartViewModel shoppingCartViewModel = target.sharedViewModel;
                                    List<Event> events = (List) target.listViewModel.eventsLive.d();
                                    String noteText = (String) target.listViewModel.noteLive.d();
                                    Double latitude = target.listViewModel.latitude;
                                    // Coordinates are passed as strings through String.valueOf, so
                                    // 45.07 becomes "45.07". The whole events list is passed, not
                                    // just the selected events.
                                    String latitudeText = latitude == null ? null : String.valueOf(latitude);
                                    Double longitude = target.listViewModel.longitude;
                                    shoppingCartViewModel.addEvents(noteText, latitudeText, longitude == null ? null : String.valueOf(longitude), events);
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
