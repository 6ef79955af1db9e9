/*
 * Handles taps on the maintenance screen, with the kind set at construction choosing the
 * behaviour. Kind 0 puts the note, the event list serialized through the view model's dataSource
 * and the fragment's container id into a Bundle, then navigates. Every other kind first refreshes
 * the view model's coordinates when the fine-location permission check returns 0. If some event is
 * selected and both coordinates are known, it then hands the note, the coordinates and the whole
 * event list to the shared view model. Otherwise it posts a message id to the view model's
 * messages.
 */
package app.maintenance;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica.ManutenzioneGenericaFragment;

import h0.a_2;

import java.util.Iterator;
import java.util.List;

import app.shim.OneShotLiveData;

import app.main.ui.ShoppingCartViewModel;

public final class MaintenanceClickListener implements View.OnClickListener {
    public final int kind;
    public final ManutenzioneGenericaFragment fragment;

    public MaintenanceClickListener(final ManutenzioneGenericaFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Java matches cases by value whatever their order, so default handles every kind other
        // than 0 even though it is written first.
        switch (kind) {

            default: {
                final ManutenzioneGenericaFragment fragment = this.fragment;
                final MaintenanceViewModel viewModel = fragment.viewModel;
                final Context context = fragment.context;
                // Coordinates are refreshed only when this check returns 0; otherwise the values
                // left by an earlier click stay in the view model.
                if (a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    final Location location = (Location) ((D_2) viewModel.repository.third).d();
                    // A null location leaves latitude and longitude untouched, so they may still
                    // be null in the check below.
                    if (location == null) {
                        Log.d("ManutenzioneGenericaFragmentViewModel", "Last location was null...");
                    }
                    else {
                        Log.d("ManutenzioneGenericaFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        viewModel.latitude = location.getLatitude();
                        viewModel.longitude = location.getLongitude();
                    }
                }
                final MaintenanceViewModel viewModel2 = this.fragment.viewModel;
                final OneShotLiveData messages = viewModel2.messages;
                final List<Event> list = (List<Event>) viewModel2.eventsLive.d();
                // A null list, an empty list and a list with no selected event all end by posting
                // the same message id, 2131820714.
                if (list != null && !list.isEmpty()) {
                    final Iterator<Event> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // The first selected event ends the loop. With events [A, B selected, C
                        // selected] it stops at B, and addEvents still receives all three events,
                        // not only the selected ones.
                        if (iterator.next().isSelected()) {
                            if (viewModel2.latitude != null && viewModel2.longitude != null) {
                                final ShoppingCartViewModel sharedViewModel = this.fragment.sharedViewModel;
                                final List<Event> list2 = (List<Event>) viewModel2.eventsLive.d();
                                final String s = (String) viewModel2.noteLive.d();
                                final Double n = viewModel2.latitude;
                                String string;
                                if (n == null) {
                                    string = null;
                                }
                                else {
                                    string = String.valueOf(n);
                                }
                                final Double n2 = viewModel2.longitude;
                                String string2;
                                if (n2 == null) {
                                    string2 = null;
                                }
                                else {
                                    string2 = String.valueOf(n2);
                                }
                                sharedViewModel.addEvents(s, string, string2, list2);
                            }
                            else {
                                // An event is selected but no coordinates were ever stored, for
                                // example because the permission check failed or each location
                                // read was null.
                                messages.l(2131820672);
                            }
                            return;
                        }
                    }
                    messages.l(2131820714);
                    return;
                }
                messages.l(2131820714);
                return;
            }
            case 0: {
                final ManutenzioneGenericaFragment fragment = this.fragment;
                final MaintenanceViewModel viewModel = fragment.viewModel;
                final Bundle arguments = new Bundle();
                final String s2 = (String) viewModel.noteLive.d();
                // A null or empty note is left out of the Bundle instead of being stored as an
                // empty string.
                if (s2 != null && !s2.isEmpty()) {
                    arguments.putString("note", s2);
                }
                final EventList list3 = new EventList();
                list3.setEventList((List<Event>) viewModel.eventsLive.d());
                arguments.putString("events", viewModel.dataSource.h(list3));
                arguments.putInt("provenienza", 5);
                arguments.putString("idContenitore", fragment.sharedViewModel.containerId);
                fragment.navigateToAction(2131230853, arguments);
                return;
            }
        }
    }
}
