/*
 * Reacts to LiveData changes for the maintenance fragment, with the action code from construction
 * choosing how the value is cast and used. It writes an arriving note into the input field, shows
 * messages as snackbars, builds the event list when loading reports true, swaps the list adapter
 * for each new list, and on a true completion flag shows a confirmation and navigates away. Null
 * notes, null message ids and false or null flags are ignored.
 */
package app.maintenance3;

import app.device.GalleryAdapter;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import callbacks.FragmentCallback;

import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionepiton.ManutenzionePitonFragment;

import app.shim.HorusRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import recycler.AdapterDataHolder;
import recycler.DividerDecoration;

public final class MaintenanceObserver implements Observer {
    public final int action;
    public final ManutenzionePitonFragment fragment;

    public MaintenanceObserver(ManutenzionePitonFragment manutenzionePitonFragment, int n) {
        this.action = n;
        this.fragment = manutenzionePitonFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.action) {
            case 0: {
                String note = (String) object;
                if (note != null) {
                    ManutenzionePitonFragment manutenzionePitonFragment = this.fragment;
                    manutenzionePitonFragment.binding.inputText.setText(note);
                    // Placing the cursor at the note's end lets typing continue after the restored
                    // text.
                    manutenzionePitonFragment.binding.inputText.setSelection(note.length());
                    manutenzionePitonFragment.pitonViewModel.noteData.j(manutenzionePitonFragment.n());
                }
                return;
            }
            case 1: {
                Integer messageId = (Integer) object;
                ManutenzionePitonFragment manutenzionePitonFragment = this.fragment;
                if (messageId != null) {
                    // Only a non-null id reaches getString, which takes an int and would fail when
                    // unboxing null.
                    manutenzionePitonFragment.showSnackbarWithDuration(manutenzionePitonFragment.getString(messageId), -1);
                }
                return;
            }
            case 2: {
                Boolean bl = (Boolean) object;
                if (bl != null && bl) {
                    MaintenanceViewModel maintenanceViewModel = this.fragment.pitonViewModel;
                    List existingEvents = (List) maintenanceViewModel.eventViewModel.cartItems.d();
                    D_2 eventList = maintenanceViewModel.eventList;
                    EventList selectedEvents = maintenanceViewModel.selectedEvents;
                    // Events already chosen take priority; only when none exist is the list
                    // rebuilt from the database rows of type 5.
                    if (selectedEvents != null && !selectedEvents.getEventList().isEmpty()) {
                        eventList.k(maintenanceViewModel.selectedEvents.getEventList());
                    } else {
                        // The database lookup runs only on this fallback path, each time the flag
                        // arrives true without chosen events.
                        Map<String, List<String>> columns = maintenanceViewModel.dbHelper.selectEventiManutenzioneDiTipo(5);
                        // The code treats the three columns as parallel lists: one index names one
                        // row in each.
                        List<String> typeIds = columns.get("idTipo");
                        List<String> subTypeIds = columns.get("idSottoTipo");
                        List<String> descriptions = columns.get("descrizione");
                        ArrayList events = new ArrayList<>();
                        // When either id column is null or empty, the list posted stays empty.
                        if (typeIds != null && !typeIds.isEmpty() && subTypeIds != null && !subTypeIds.isEmpty()) {
                            // Types already registered are left out, except "ALTRO"
                            ArrayList indicesToRemove = new ArrayList<>();
                            int index = 0;
                            for (int i = 0; i < descriptions.size(); i++) {
                                String description = descriptions.get(i);
                                // ALTRO is never removed, even when a record with that description
                                // is already in the cart.
                                if (!description.equals("ALTRO")) {
                                    for (HorusRecord record : (List<HorusRecord>) existingEvents) {
                                        if (description.equals(record.description)) {
                                            indicesToRemove.add(Integer.valueOf(i));
                                            // The break stops at the first match, so each index is
                                            // added at most once.
                                            break;
                                        }
                                    }
                                }
                            }
                            // Removing from the highest index down keeps earlier indices valid;
                            // for descriptions [A, B, C] with A and C matched, indices [0, 2]
                            // remove C and then A, leaving [B]. The Integer is unboxed to int, so
                            // remove works by position, not by value.
                            for (int i = indicesToRemove.size() - 1; i >= 0; i--) {
                                int position = (Integer) indicesToRemove.get(i);
                                typeIds.remove(position);
                                subTypeIds.remove(position);
                                descriptions.remove(position);
                            }
                            for (; index < descriptions.size(); index++) {
                                events.add(new Event(descriptions.get(index), typeIds.get(index), subTypeIds.get(index)));
                            }
                        }
                        eventList.k(events);
                    }
                    // pendingMessage has to be non-null here, since isEmpty is called on it
                    // directly.
                    if (!maintenanceViewModel.pendingMessage.isEmpty()) {
                        maintenanceViewModel.noteData.l(maintenanceViewModel.pendingMessage);
                    }
                }
                return;
            }
            case 3: {
                List list = (List) object;
                ManutenzionePitonFragment manutenzionePitonFragment = this.fragment;
                AdapterDataHolder helper = manutenzionePitonFragment.helper;
                // The first list adds the divider once. Later lists get a new adapter.
                if (helper == null) {
                    manutenzionePitonFragment.helper = new GalleryAdapter(list, new FragmentCallback(23, manutenzionePitonFragment));
                    manutenzionePitonFragment.binding.recyclerView.setAdapter(manutenzionePitonFragment.helper);
                    DividerDecoration divider = new DividerDecoration(manutenzionePitonFragment.context, 1);
                    // addItemDecoration appends another decoration on each call, which is why it
                    // stays out of the else branch.
                    manutenzionePitonFragment.binding.recyclerView.addItemDecoration(divider);
                } else {
                    manutenzionePitonFragment.helper = new GalleryAdapter(list, new FragmentCallback(23, manutenzionePitonFragment));
                    manutenzionePitonFragment.binding.recyclerView.setAdapter(manutenzionePitonFragment.helper);
                }
                return;
            }
            default: {
                Boolean bl = (Boolean) object;
                if (bl != null && bl) {
                    ManutenzionePitonFragment manutenzionePitonFragment = this.fragment;
                    manutenzionePitonFragment.showSnackbar(manutenzionePitonFragment.getString(2131820821));
                    // The confirmation snackbar is shown before navigating, and no bundle
                    // arguments are passed.
                    manutenzionePitonFragment.navigateToAction(2131230858, null);
                }
                return;
            }
        }
    }
}
