/*
 * Reacts to the maintenance ticketing screen's LiveData values, with the mode fixed at
 * construction deciding which value is expected. Mode 0 restores a saved note into the input
 * field, and mode 1 shows a string-resource message. Mode 2 fills the events LiveData once loading
 * is done, and mode 3 puts the current events into a new list adapter. Any other mode confirms
 * success and navigates away. Mode 2 is the only branch that writes the view model's events and
 * note.
 */
package app.ticketing;

import recycler.AdapterDataHolder;
import recycler.DividerDecoration;

import android.os.Bundle;

import lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.core.TicketEvent;
import com.pridevan.sigmanota.core.TicketEventList;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionepiton.TicketingManutenzionePitonFragment;

import app.device.GalleryAdapter;

import sostituzione.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TicketingObserver implements Observer {

    public final int mode;

    public final TicketingManutenzionePitonFragment fragment;

    public TicketingObserver(TicketingManutenzionePitonFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {

        switch (mode) {

            case 0: {

                String note = (String) o;

                if (note != null) {
                    TicketingManutenzionePitonFragment host = fragment;

                    // The cursor is moved to the end of the restored text; then note's observers
                    // for host.n() are removed, so later note values do not overwrite the field
                    // through them.
                    host.binding.inputText.setText(note);
                    host.binding.inputText.setSelection(note.length());
                    host.viewModel.note.removeObservers(host.n());
                }
                break;
            }

            case 1: {

                TicketingManutenzionePitonFragment host = fragment;

                Integer stringId = (Integer) o;
                // Null ids are ignored.
                if (stringId != null) {
                    host.showSnackbarWithDuration(host.m(stringId), -1);
                }
                break;
            }

            case 2: {

                Boolean flag = (Boolean) o;

                // Runs only for true; null and false leave the list untouched.
                if (flag != null && flag) {

                    TicketingManutenzionePitonFragment host = fragment;

                    TicketingViewModel viewModel = host.viewModel;

                    viewModel.busy.setValue(false);

                    // These are the descriptions already in the cart, used below to hide events
                    // that were already added.
                    List eventsTicket = viewModel.ticketSender.getDescriptions();

                    MutableLiveData events = viewModel.events;

                    TicketEventList eventList = viewModel.eventList;

                    // A non-empty eventList is reused as is; otherwise the list is rebuilt from
                    // the database.
                    if (eventList == null || eventList.getTicketEventList().isEmpty()) {

                        // Maintenance events of type 5 from the local database.

                        Map<String, List<String>> allData = viewModel.database.selectEventiManutenzioneDiTipo(5);

                        // The four lists are parallel: index k of each describes the same event,
                        // so they must have the same length and support removal.
                        List<String> idTipi = allData.get("idTipo");
                        List<String> idSottotipi = allData.get("idSottoTipo");
                        List<String> descriptions = allData.get("descrizione");
                        List<String> durations = allData.get("tempoManutenzione");

                        List eventItems = new ArrayList();

                        // If the type or subtype list is missing or empty, events is set to an
                        // empty list.
                        if (idTipi == null || idTipi.isEmpty() || idSottotipi == null
                                || idSottotipi.isEmpty()) {

                        } else {

                            // Drop events already in the cart, except "ALTRO".

                            List positions = new ArrayList();

                            for (int j = 0; j < descriptions.size(); j++) {

                                String element = (String) descriptions.get(j);

                                if (!element.equals("ALTRO") && eventsTicket.contains(element)) {
                                    positions.add(j);
                                }

                            }

                            // Removal runs from the highest position down so that earlier indices
                            // stay valid: with positions [1, 3], index 3 goes first, then 1, and
                            // both still point at the right entries.
                            for (int i = positions.size() - 1; i >= 0; i--) {

                                // The unboxed int makes remove(int) delete by index, not by
                                // matching an element.
                                int position = (int) positions.get(i);

                                idTipi.remove(position);
                                idSottotipi.remove(position);
                                descriptions.remove(position);
                                durations.remove(position);
                            }

                            for (int k = 0; k < descriptions.size(); k++) {

                                TicketEvent tEvent = new TicketEvent((String) descriptions.get(k),
                                        (String) idTipi.get(k), (String) idSottotipi.get(k), (String) durations.get(k));
                                eventItems.add(tEvent);
                            }
                        }

                        events.setValue(eventItems);

                    } else {

                        // Here the stored list is posted as is, with no filtering against the
                        // cart.
                        events.k(viewModel.eventList.getTicketEventList());
                    }

                    // A non-empty draft is posted into note after the events are set.
                    if (!viewModel.noteDraft.isEmpty()) {
                        viewModel.note.postValue(viewModel.noteDraft);
                    }
                }
                break;
            }

            case 3: {

                List events2 = (List) o;

                TicketingManutenzionePitonFragment host = fragment;

                AdapterDataHolder dataSource = host.dataSource;

                // The divider is added only for the first list. Later emissions get a new
                // adapter, so no second divider is added.
                if (dataSource == null) {

                    host.dataSource = new GalleryAdapter(events2, new ItemClickListener(14, host));

                    host.binding.recyclerView.setAdapter(host.dataSource);

                    DividerDecoration v = new DividerDecoration(host.context, 1);

                    host.binding.recyclerView.g(v);

                } else {
                    host.dataSource = new GalleryAdapter(events2, new ItemClickListener(14, host));
                    host.binding.recyclerView.setAdapter(host.dataSource);
                }
                break;
            }

            default: {

                Boolean successMessage = (Boolean) o;

                // On true, a snackbar confirms the result and the fragment navigates with only the
                // ticket id.
                if (successMessage != null && successMessage) {

                    TicketingManutenzionePitonFragment host = fragment;

                    host.showSnackbar(host.m(2131820821));

                    TicketingViewModel viewModel = host.viewModel;

                    Bundle bundle = new Bundle();

                    bundle.putString("idTicket", viewModel.ticketId);

                    host.navigateToAction(2131230955, bundle);
                }
                break;
            }
        }
    }
}
