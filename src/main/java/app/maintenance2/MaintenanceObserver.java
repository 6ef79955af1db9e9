/*
 * A single Observer shared by the maintenance fragment's LiveData streams, with the constructor's
 * type picking the reaction. Type 0 writes an incoming note into the input field, puts the cursor
 * at its end and feeds the field's text back into noteData. Type 1 shows a string resource as a
 * snackbar, and type 3 installs a new gallery adapter for each image list. Type 2, on true, fills
 * eventsData either from the view model's existing event list or from database maintenance rows of
 * type 2, minus those whose description matches a cart item, then restores a saved note. Any other
 * type shows a stored notice and navigates away when it receives true.
 */
package app.maintenance2;

import S0.C_2;
import S0.i;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import callbacks.FragmentCallback;
import app.device.GalleryAdapter;
import app.shim.HorusRecord;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionemeccanica.ManutenzioneMeccanicaFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MaintenanceObserver implements Observer {
   public final int type;
   public final ManutenzioneMeccanicaFragment fragment;

   public MaintenanceObserver(ManutenzioneMeccanicaFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object obj) {
      switch(this.type) {
         case 0: {
            String noteString = (String) obj;
            if (noteString != null) {
               ManutenzioneMeccanicaFragment fragment = this.fragment;
               fragment.binding.inputText.setText(noteString);
               fragment.binding.inputText.setSelection(noteString.length());
               fragment.mechanicalViewModel.noteData.j(fragment.getNoteText());

            }
            return;
         }
         case 1: {
            // messaggi
            Integer resId = (Integer) obj;
            ManutenzioneMeccanicaFragment fragment = this.fragment;
            fragment.getClass();
            if (resId != null) {
               fragment.showSnackbarWithDuration(fragment.getString(resId), -1);
            }
            return;
         }
         case 2: {
            Boolean boolSet = (Boolean) obj;
            if (boolSet != null && boolSet) {
               MaintenanceViewModel viewModel = this.fragment.mechanicalViewModel;

               List<HorusRecord> productList = (List)viewModel.locationSource.cartItems.d();
               D_2 eventsData = viewModel.eventsData;
               EventList eventList = viewModel.eventList;
               // Falls back to the database only when no event list is held or the held list is
               // empty; a non-empty list is republished unchanged.
               if (eventList == null || eventList.getEventList().isEmpty()) {
                  Map<String, List<String>> rows = viewModel.dbHelper.selectEventiManutenzioneDiTipo(2);
                  List<String> eventTypeIds = rows.get("idTipo");
                  List<String> eventSubtypeIds = rows.get("idSottoTipo");
                  List<String> eventDescriptions = rows.get("descrizione");

                  List<Event> resultEvents = new ArrayList<>();
                  // The three lists are columns of the same rows and are read in parallel by
                  // index; if either id column is missing or empty, an empty event list is
                  // published.
                  if (eventTypeIds != null && !eventTypeIds.isEmpty() && eventSubtypeIds != null && !eventSubtypeIds.isEmpty()) {
                     ArrayList<Integer> lastIndexesToRemove = new ArrayList<>();

                     // Descriptions equal to "ALTRO" are always kept, even if a cart item has the
                     // same description; the break records each index at most once.
                     for (int j = 0; j < eventDescriptions.size(); j++) {
                        String description = eventDescriptions.get(j);
                        if (!description.equals("ALTRO")) {
                           for (HorusRecord currentProduct : productList) {
                              if (description.equals(currentProduct.description)) {
                                 lastIndexesToRemove.add(j);
                                 break;
                              }
                           }
                        }
                     }

                     // rimuovi gli elementi partendo dall'ultimo indice trovato
                     for (int l = lastIndexesToRemove.size() - 1; l >= 0; l--) {
                        // Indexes are removed from the highest down so that earlier ones stay
                        // valid: with matches [1, 3] in five rows, removing 3 then 1 leaves rows
                        // 0, 2 and 4. index is an int, so remove deletes by position, not by
                        // value.
                        int index = lastIndexesToRemove.get(l);
                        eventTypeIds.remove(index);
                        eventSubtypeIds.remove(index);
                        eventDescriptions.remove(index);
                     }

                     for (int j2 = 0; j2 < eventDescriptions.size(); j2++) {
                        resultEvents.add(new Event(eventDescriptions.get(j2), eventTypeIds.get(j2), eventSubtypeIds.get(j2)));
                     }
                  }

                  eventsData.k(resultEvents);
               } else {
                  eventsData.k(viewModel.eventList.getEventList());
               }

               // An empty saved note leaves noteData as it is instead of clearing it.
               if (!viewModel.note.isEmpty()) {
                  viewModel.noteData.l(viewModel.note);
               }
            }

            return;
         }
         case 3: {
            // galleria
            List imageList = (List)obj;
            ManutenzioneMeccanicaFragment fragment = this.fragment;
            C_2 adapterDataHolder = fragment.helper;
            // Only the first list adds the divider; later lists get a new adapter.
            if (adapterDataHolder == null) {
               fragment.helper = new GalleryAdapter(imageList, new FragmentCallback(22, fragment));
               fragment.binding.recyclerView.setAdapter(fragment.helper);
               fragment.binding.recyclerView.g(new i(fragment.context, 1));
            } else {
               fragment.helper = new GalleryAdapter(imageList, new FragmentCallback(22, fragment));
               fragment.binding.recyclerView.setAdapter(fragment.helper);
            }
            return;
         }
         default: {
            Boolean boolSet = (Boolean) obj;
            if (boolSet != null && boolSet) {
               ManutenzioneMeccanicaFragment fragment = this.fragment;
               fragment.showSnackbar(fragment.getString(R.string.events_stored_title));
               fragment.navigateToAction(R.id.action_globale_to_passaggio, null);
            }
         }
      }

   }
}
