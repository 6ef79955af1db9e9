/*
 * Handles clicks on the mechanical maintenance screen, with the type chosen at construction
 * selecting the action. Type 0 packs the current note, the serialized event list, an origin code
 * and the fragment's container id into a Bundle and navigates to the container list. Any other
 * type first refreshes the view model's coordinates from the repository's last location, then
 * checks that some event is selected and both coordinates are known. Only then does it hand the
 * note, the coordinates and the events to the cart view model; otherwise it posts a message
 * resource id to messageSink.
 */
package app.maintenance2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionemeccanica.ManutenzioneMeccanicaFragment;

import java.util.Iterator;
import java.util.List;

public final class MaintenanceClickListener implements View.OnClickListener {
   public final int type;
   public final ManutenzioneMeccanicaFragment fragment;

   public MaintenanceClickListener(ManutenzioneMeccanicaFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
         case 0: {
            ManutenzioneMeccanicaFragment fragment = this.fragment;
            MaintenanceViewModel viewModel = fragment.mechanicalViewModel;
            viewModel.getClass();
            Bundle bundle = new Bundle();
            String note = (String)viewModel.noteData.d();
            // A null or empty note adds no "note" key, so the receiving screen sees no note at all
            // rather than an empty one.
            if (note != null && !note.isEmpty()) {
               bundle.putString("note", note);
            }

            EventList eventList = new EventList();
            eventList.setEventList((List)viewModel.eventsData.d());
            bundle.putString("events", viewModel.eventSerializer.h(eventList));
            bundle.putInt("provenienza", 6);
            bundle.putString("idContenitore", fragment.eventViewModel.containerId);
            fragment.navigateToAction(R.id.action_manutenziones_meccanica_to_lista_contenitori, bundle);
            break;
         }
         default: {
            ManutenzioneMeccanicaFragment fragment = this.fragment;
            MaintenanceViewModel viewModel = fragment.mechanicalViewModel;
            Context context = fragment.context;
            viewModel.getClass();
            // Coordinates are refreshed only when this check returns 0; otherwise latitude and
            // longitude keep whatever values they already held.
            if (h0.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
               Location location = (Location)((D_2)viewModel.repository.third).d();
               // A null last location leaves the previous coordinates unchanged, so a stale fix
               // from an earlier click can still satisfy the check further down.
               if (location == null) {
                  Log.d("ManutenzioneMeccanicaFragmentViewModel", "Last location was null...");
               } else {
                  Log.d("ManutenzioneMeccanicaFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                  viewModel.latitude = location.getLatitude();
                  viewModel.longitude = location.getLongitude();
               }
            }

            OneShotLiveData messageSink = viewModel.messageSink;
            List<Event> list = (List)viewModel.eventsData.d();
            // A null or empty event list goes straight to the select_event message, the same
            // message shown when no event is selected.
            if (list != null && !list.isEmpty()) {
               Iterator<Event> iterator = list.iterator();

               // Stops at the first selected event: for events [A unselected, B selected, C
               // unselected] it returns true at B without reading C.
               boolean isTrue;
               do {
                  if (!iterator.hasNext()) {
                     isTrue = false;
                     break;
                  }

                  if ((iterator.next()).isSelected()) {
                     isTrue = true;
                     break;
                  }
               } while(true);

               if (!isTrue) {
                  messageSink.l(R.string.select_event);
               } else if (viewModel.latitude != null && viewModel.longitude != null) {
                  ShoppingCartViewModel eventViewModel = fragment.eventViewModel;
                  List eventList = (List)fragment.mechanicalViewModel.eventsData.d();
                  String note = (String)fragment.mechanicalViewModel.noteData.d();
                  Double latitude = fragment.mechanicalViewModel.latitude;
                  // Coordinates are passed as decimal strings, e.g. 45.5 becomes "45.5", and a
                  // null coordinate stays null.
                  String latitudeString = latitude == null ? null : String.valueOf(latitude);
                  Double longitude = fragment.mechanicalViewModel.longitude;
                  eventViewModel.addEvents(note, latitudeString, longitude != null ? String.valueOf(longitude) : null, eventList);
               } else {
                  messageSink.l(R.string.update_location_error);
               }
            } else {
               messageSink.l(R.string.select_event);
            }
         }
      }

   }
}
