/*
 * Reacts to LiveData changes for the mechanical maintenance screen, with the handling chosen by
 * the kind code fixed at construction. Kind 0 copies the first non-null note into the input field.
 * Kind 1 shows a string resource as a snackbar. Kind 2 rebuilds the event list when confirmed
 * becomes true: it uses the view model's ticketEvents if present, and otherwise loads events from
 * the database and drops those already in the cart. Kind 3 installs a new gallery adapter for each
 * list, and any other kind, on true, shows a sending confirmation and navigates on with the ticket
 * id.
 */
package app.ticketing.maintenance;

import app.device.GalleryAdapter;
import app.ui.AdapterDataHolder;
import app.ui.DividerDecoration;
import sostituzione.FragmentClickListener;

import android.os.Bundle;

import lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.TicketEvent;
import com.pridevan.sigmanota.core.TicketEventList;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionemeccanica.TicketingManutenzioneMeccanicaFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MaintenanceObserver implements Observer {
    /**
     * Each kind casts the value to a different type (String, Integer, Boolean or List), so an
     * observer must be attached to data of the matching type or the cast fails.
     */
    public final int kind;
    public final TicketingManutenzioneMeccanicaFragment fragment;

    public MaintenanceObserver(TicketingManutenzioneMeccanicaFragment fragment, int kindId) {
        this.kind = kindId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList descriptions;
        MutableLiveData eventsLiveData;
        TicketEventList ticketEvents;
        Map<String, List<String>> data;
        List list;
        ArrayList events;
        List subtypeIds;
        List descriptionValues;
        List durations;

        switch (this.kind) {
            case 0:
                String note = (String) value;
                if (note != null) {
                    TicketingManutenzioneMeccanicaFragment fragment = this.fragment;
                    fragment.binding.inputText.setText(note);
                    // Places the cursor after the last character.
                    fragment.binding.inputText.setSelection(note.length());
                    // Once a non-null note has been copied in, the observers registered for this
                    // owner are removed, so later note values no longer overwrite what the user
                    // types.
                    fragment.viewModel.noteLiveData.removeObservers(fragment.n());
                }
                break;
            case 1:
                Integer resId = (Integer) value;
                TicketingManutenzioneMeccanicaFragment fragment2 = this.fragment;
                fragment2.getClass();
                if (resId != null) {
                    // A null resource id shows nothing.
                    fragment2.showSnackbarWithDuration(fragment2.getString(resId), -1);
                }
                break;
            case 2:
                Boolean confirmed = (Boolean) value;
                if (confirmed != null && confirmed) {
                    TicketingManutenzioneMeccanicaFragment fragment3 = this.fragment;
                    MaintenanceViewModel viewModel = fragment3.viewModel;
                    Boolean falseValue = Boolean.FALSE;
                    // confirmed is cleared before the rebuild; a false or null value makes this
                    // case do nothing.
                    viewModel.confirmed.setValue(falseValue);
                    MaintenanceViewModel viewModel2 = fragment3.viewModel;
                    descriptions = viewModel2.requestSender.getDescriptions();
                    eventsLiveData = viewModel2.eventsLiveData;
                    ticketEvents = viewModel2.ticketEvents;
                    // ticketEvents takes precedence whenever it holds entries, and the database is
                    // only queried otherwise.
                    if (ticketEvents != null && !viewModel2.ticketEvents.getTicketEventList().isEmpty()) {
                        eventsLiveData.k(viewModel2.ticketEvents.getTicketEventList());
                    } else {
                        // The result comes back as parallel column lists keyed by column name, and
                        // the code relies on index n of each list describing the same event.
                        data = viewModel2.dbHelper.selectEventiManutenzioneDiTipo(2);
                        list = data.get("idTipo");
                        subtypeIds = data.get("idSottoTipo");
                        descriptionValues = data.get("descrizione");
                        durations = data.get("tempoManutenzione");
                        events = new ArrayList();

                        // If either id list is null or empty, events stays empty and an empty list
                        // is published.
                        if (list != null && !list.isEmpty()) {
                            if (subtypeIds != null && !subtypeIds.isEmpty()) {
                                // Drop events already present in the cart, except "ALTRO"
                                ArrayList indexesToRemove = new ArrayList();
                                for (int i = 0; i < descriptionValues.size(); i++) {
                                    String description = (String) descriptionValues.get(i);
                                    // Example: descriptions [A, ALTRO, B] with cart descriptions
                                    // [A, ALTRO] mark index 0 only; ALTRO is kept even though the
                                    // cart already has it.
                                    if (!description.equals("ALTRO") && descriptions.contains(description)) {
                                        indexesToRemove.add(i);
                                    }
                                }
                                // Removal runs from the highest marked index down, so earlier
                                // removals cannot shift positions still waiting to be removed.
                                // With marks [0, 2], removing 0 first would make 2 hit the old
                                // index 3.
                                for (int k = indexesToRemove.size() - 1; k >= 0; k--) {
                                    // Unboxing to int makes remove(int) drop the element by
                                    // position instead of looking for an equal Integer element.
                                    int position = (Integer) indexesToRemove.get(k);
                                    list.remove(position);
                                    subtypeIds.remove(position);
                                    descriptionValues.remove(position);
                                    durations.remove(position);
                                }
                                for (int n = 0; n < descriptionValues.size(); n++) {
                                    // Arguments are in the order description, type id, subtype id,
                                    // duration, each taken from the same index of its column.
                                    events.add(new TicketEvent((String) descriptionValues.get(n), (String) list.get(n), (String) subtypeIds.get(n), (String) durations.get(n)));
                                }
                            }
                        }
                        eventsLiveData.setValue(events);
                    }
                    // A non-empty saved draft is pushed back into noteLiveData after the events
                    // are set.
                    if (!viewModel2.noteDraft.isEmpty()) {
                        viewModel2.noteLiveData.postValue(viewModel2.noteDraft);
                    }
                }
                break;
            case 3:
                List items = (List) value;
                TicketingManutenzioneMeccanicaFragment fragment4 = this.fragment;
                AdapterDataHolder dataSource = fragment4.dataSource;
                // Only the first list adds the divider. Later lists just get a new adapter, so
                // the decoration is added once.
                if (dataSource == null) {
                    // Each list builds a fresh GalleryAdapter wired to a FragmentClickListener
                    // with code 13 and replaces the previous adapter.
                    fragment4.dataSource = new GalleryAdapter(items, new FragmentClickListener(13, fragment4));
                    fragment4.binding.recyclerView.setAdapter(fragment4.dataSource);
                    DividerDecoration decoration = new DividerDecoration(fragment4.context, 1);
                    fragment4.binding.recyclerView.addItemDecoration(decoration);
                } else {
                    fragment4.dataSource = new GalleryAdapter(items, new FragmentClickListener(13, fragment4));
                    fragment4.binding.recyclerView.setAdapter(fragment4.dataSource);
                }
                break;
            default:
                Boolean flag = (Boolean) value;
                if (flag != null && flag) {
                    TicketingManutenzioneMeccanicaFragment fragment5 = this.fragment;
                    fragment5.showSnackbar(fragment5.getString(R.string.sending_ok));
                    MaintenanceViewModel viewModel3 = fragment5.viewModel;
                    viewModel3.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", viewModel3.ticketId);
                    fragment5.navigateToAction(R.id.action_nav_ticketing_manutenzione_meccanica_to_conferma_invio_Fragment, bundle);
                }
                break;
        }
    }
}
