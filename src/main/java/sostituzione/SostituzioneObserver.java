/*
 * Reacts to value changes for the fragment, with the kind given at construction choosing the
 * handler. Kind 0 shows a restored note, 1 shows a snackbar for a string id, 2 fills the model's
 * event list, and 3 shows gallery results. Any other kind shows a hint and opens the map. Kinds 0
 * and 1 ignore null, while kind 2 and the default act only on true.
 */
package sostituzione;

import android.content.Context;

import recycler.DividerDecoration;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartimeccaniche.SostituzionePartiMeccanicheFragment;

import app.device.GalleryAdapter;

import app.shim.HorusRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SostituzioneObserver implements Observer {

  public final SostituzionePartiMeccanicheFragment fragment;
  public final int kind;

  public SostituzioneObserver(final SostituzionePartiMeccanicheFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object x) {
    switch (this.kind) {
      case 0:
        final String note = (String) x;
        if (note != null) {
          fragment.binding.inputText.setText(note);
          // The cursor is placed after the last character, so a 5-character note puts the
          // selection at 5.
          fragment.binding.inputText.setSelection(note.length());
          fragment.viewModel.noteLive.j(fragment.n());
        }
        return;
      case 1:
        final Integer stringId = (Integer) x;
        final SostituzionePartiMeccanicheFragment f = fragment;
        if (stringId != null) f.showSnackbarWithDuration(f.m(stringId), -1);
        return;
      case 2:
        final Boolean success = (Boolean) x;
        if (success == null || !success)
          return;
        final ReplacementPartsListViewModel model = fragment.viewModel;
        final List<HorusRecord> containers = (List<HorusRecord>) model.repository.cartItems.d();
        final D_2 events = model.events;
        List<Event> eventList;
        final EventList cached = model.savedEventList;
        // The database is queried only when there is no saved list or it is empty; otherwise the
        // saved events are reused as they are.
        if (cached == null || (eventList = cached.getEventList()).isEmpty()) {
          final Map<String, List<String>> tmp2 = model.dbHelper.selectEventiManutenzioneDiTipo(4);
          final List<String> idTiposList = tmp2.get("idTipo");
          final List<String> idSubTiposList = tmp2.get("idSottoTipo");
          final List<String> descList = tmp2.get("descrizione");
          eventList = new ArrayList<>();
          if (idTiposList != null && !idTiposList.isEmpty() && idSubTiposList != null && !idSubTiposList.isEmpty()) {
            //Removing the containers from the list of possible events
            final ArrayList<Integer> i = new ArrayList<>();
            // The three lists are read as parallel columns, with index j describing one event. Any
            // description that matches a cart container's description is marked for removal,
            // except "ALTRO", which is always kept.
            final int s1 = descList.size();
            for (int j = 0; j < s1; ++j) {
              final String potential;
              if (!(potential = descList.get(j)).equals("ALTRO"))
                for (final HorusRecord container : containers)
                  if (potential.equals(container.description)) {
                    i.add(j);
                    break;
                  }
            }
            // Indices are removed from the highest down so the earlier ones stay valid. With marks
            // [1, 3], removing 3 then 1 hits the right rows, while removing 1 first would shift
            // row 3 to 2. tmp is an int, so remove treats it as an index rather than an element to
            // find.
            for(int j = i.size() - 1; j >= 0; --j) {
              final int tmp = i.get(j);
              idTiposList.remove(tmp);
              idSubTiposList.remove(tmp);
              descList.remove(tmp);
            }
            final int s2 = descList.size();
            for(int j = 0; j < s2; ++j)
              eventList.add(new Event(descList.get(j), idTiposList.get(j), idSubTiposList.get(j)));
          }
        } else eventList = model.savedEventList.getEventList();
        events.k(eventList);
        // A stored note is republished after the events, and only when it is non-empty.
        if (!model.note.isEmpty()) model.noteLive.l(model.note);
        return;
      case 3:
        final List results = (List) x;
        final SostituzionePartiMeccanicheFragment f2 = fragment;
        //If the adapter was not instantiated yet (a.k.a. if it is the first call)
        if (f2.adapter == null) {
          // The divider is set up once. Later results get a new adapter.
          f2.adapter = new GalleryAdapter(results, new SostituzioneCallback(0, f2));
          f2.binding.recyclerView.setAdapter(f2.adapter);
          final Context context = f2.context;
          final DividerDecoration dd = new DividerDecoration(context, 1);
          f2.binding.recyclerView.addDecoration(dd);
        }
        //Otherwise, give it the new data.
        else {
          f2.adapter = new GalleryAdapter(results, new SostituzioneCallback(0, f2));
          f2.binding.recyclerView.setAdapter(f2.adapter);
        }
        return;
      default:
        final Boolean result = (Boolean) x;
        if (result == null || !result)
          return;
        final SostituzionePartiMeccanicheFragment f3 = fragment;
        // The hint is shown before navigating to the map destination, which receives no arguments.
        f3.showSnackbar(f3.m(R.string.zoomincontainer));
        f3.navigateToAction(R.id.action_sostituzioniParteMeccanicaFragment_to_mappaFragment, null);
    }
  }
}
