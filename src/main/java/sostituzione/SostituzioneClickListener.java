/*
 * Handles two kinds of click on the fragment, chosen by the action code given at construction.
 * Action 0 packs the note, the event list as JSON and the container id into a Bundle and navigates
 * to the gallery selection destination. Any other action records the location when the check
 * allows it, validates the events and hands them to the cart view model.
 */
package sostituzione;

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
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartimeccaniche.SostituzionePartiMeccanicheFragment;

import h0.a_2;

import java.util.List;

public final class SostituzioneClickListener implements View.OnClickListener {

  public final SostituzionePartiMeccanicheFragment fragment;
  public final int action;

  public SostituzioneClickListener(final SostituzionePartiMeccanicheFragment fragment, final int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View v) {
    switch (this.action) {
      case 0:
        final SostituzionePartiMeccanicheFragment fragment = this.fragment;
        final ReplacementPartsListViewModel model = fragment.viewModel;
        final Bundle args = new Bundle();
        final String note;
        // The note is added only when it is non-empty, so a blank note leaves no "note" key in the
        // arguments.
        if ((note = (String) model.noteLive.d()) != null && !note.isEmpty())
          args.putString("note", note);
        // The event list is wrapped in an EventList before serializing, so it travels as a single
        // JSON string argument.
        final EventList filter = new EventList();
        filter.setEventList((List) model.events.d());
        args.putString("events", model.jsonParser.toJson(filter));
        args.putInt("provenienza", 8);
        args.putString("idContenitore", fragment.cartViewModel.containerId);
        fragment.navigateToAction(R.id.action_sostituzioniParteMeccanicaFragment_to_gallerySelectableFragment, args);
        break;
      default:
        final SostituzionePartiMeccanicheFragment fragment2 = this.fragment;
        final ReplacementPartsListViewModel model2 = fragment2.viewModel;
        // The last known location is stored only when the location permission was granted
        final Context context = fragment2.context;
        // Location fields are updated only when this check returns 0; otherwise any latitude and
        // longitude already on the model are kept for the checks below.
        if (a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
          final Location location = (Location) ((D_2) model2.serviceContainer.third).d();
          if (location == null)
            Log.d("SostituzioniPartiMeccanicheFragmentViewModel", "Last location was null...");
          else {
            Log.d("SostituzioniPartiMeccanicheFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
            model2.latitude = location.getLatitude();
            model2.longitude = location.getLongitude();
          }
        }
        final ReplacementPartsListViewModel model3 = fragment2.viewModel;
        final OneShotLiveData errorMessage = model3.message;
        final List<Event> events = (List<Event>) model3.events.d();
        // A null or empty event list fails with the all-fields error before any selection is
        // checked.
        if (events == null || events.isEmpty()) {
          errorMessage.l(R.string.err_all_fields_are_required);
          return;
        }
        // Only the first selected event matters: it triggers the geolocation check and then one
        // addEvents call that receives the whole list, not just the selected events. With no
        // selected event, the loop falls through to the all-fields error.
        for (final Event event : events)
          if (event.isSelected()) {
            if (model3.latitude == null || model3.longitude == null) {
              errorMessage.l(R.string.err_no_geolocation);
              return;
            }
            final ShoppingCartViewModel scfModel = fragment2.cartViewModel;
            final List<Event> eventi = (List<Event>) fragment2.viewModel.events.d();
            final String note2 = (String) fragment2.viewModel.noteLive.d();
            final Double latitude = fragment2.viewModel.latitude;
            final String lat;
            if (latitude == null) lat = null;
            else lat = latitude.toString();
            final Double longitude = fragment2.viewModel.longitude;
            final String lon;
            if (longitude == null) lon = null;
            else lon = longitude.toString();
            // Coordinates are passed in their Double string form, so 45.0 becomes "45.0".
            scfModel.addEvents(note2, lat, lon, eventi);
            return;
          }
        errorMessage.l(R.string.err_all_fields_are_required);
    }
  }
}
