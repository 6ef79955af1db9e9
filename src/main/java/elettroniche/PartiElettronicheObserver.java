/*
 * Applies the view model's live values to the ticketing screen for replacing electronic parts,
 * with one observer instance per kind. The data step fills the event list, restores the note and
 * the chosen HORUS-ID, and builds the HORUS-ID dialog that the click listener shows. Its posts to
 * elettronicheData, dialogData and selectedData in turn reach kinds 0, 4 and 1.
 */
package elettroniche;

import app.ticketing.parts.PartiElettronicheViewModel;
import android.os.Bundle;

import androidx.lifecycle.E_2;

import app.device.GalleryAdapter;
import app.presentation.main.ItemClickListener;
import app.shim.BaseNavigationFragment;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartielettroniche.TicketingSostituzionePartiElettronicheFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Observers of the ticketing "replace electronic parts" screen: 0 the events to tick, 1 the chosen
 * HORUS-ID, 2 a message id, 3 the screen's data is in (events of type 3 unless handed back by the
 * photo step, the HORUS-ID choice through ItemClickListener kind 7), 4 the note, 5 the events are queued (on to the ticket cart).
 */
public final class PartiElettronicheObserver implements E_2 {
    public final TicketingSostituzionePartiElettronicheFragment fragment;
    public final int kind;

    public PartiElettronicheObserver(TicketingSostituzionePartiElettronicheFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        // Null is ignored for every kind, so resetting a live value to null leaves the screen as
        // it was.
        if (value == null) {
            return;
        }
        PartiElettronicheViewModel viewModel = fragment.viewModel;
        switch (kind) {
            case 0:
                // The adapter is built on the first list only. Later lists are put into the same
                // adapter's items, so click handling stays with the first instance.
                if (fragment.adapter == null) {
                    fragment.adapter = new GalleryAdapter((List) value, new sostituzione.ItemClickListener(-1, fragment));
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.items = (List) value;
                    fragment.adapter.d();
                }
                return;
            case 1:
                fragment.binding.firstInput.setText((String) value);
                return;
            case 2:
                // The value is a string resource id, the same kind the click listener posts to
                // errorData.
                fragment.showSnackbarWithDuration(fragment.getString((Integer) value), -1);
                return;
            case 3: {
                // Only TRUE loads the data, so FALSE changes nothing.
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                // A non-empty list handed back by the photo step wins, which keeps its ticks.
                // Otherwise the type-3 maintenance events are read from the database.
                if (viewModel.events != null && viewModel.events.getTicketEventList() != null
                        && !viewModel.events.getTicketEventList().isEmpty()) {
                    viewModel.elettronicheData.setValue(viewModel.events.getTicketEventList());
                } else {
                    Map<String, List<String>> rows = viewModel.database.selectEventiManutenzioneDiTipo(3);
                    List<String> tipi = rows.get("idTipo");
                    List<String> sottotipi = rows.get("idSottoTipo");
                    List<String> descrizioni = rows.get("descrizione");
                    ArrayList<Event> events = new ArrayList<>();
                    // All three columns must be present, and the loop runs over descrizione's
                    // size. For example, 4 descriptions give 4 events, so tipi and sottotipi need
                    // at least 4 entries too.
                    if (descrizioni != null && tipi != null && sottotipi != null) {
                        for (int i = 0; i < descrizioni.size(); i++) {
                            events.add(new Event(descrizioni.get(i), tipi.get(i), sottotipi.get(i)));
                        }
                    }
                    viewModel.elettronicheData.setValue(events);
                }
                if (viewModel.note != null && !viewModel.note.isEmpty()) {
                    viewModel.dialogData.setValue(viewModel.note);
                }
                // A restored choice shows the code at selectedIndex and takes selectedId from the
                // id list at the same index, so codes and ids must be parallel.
                if (viewModel.selectedIndex != -1) {
                    viewModel.selectedData.setValue(viewModel.elettronicaCodes.get(viewModel.selectedIndex));
                }
                viewModel.names = viewModel.elettronicaCodes;
                viewModel.ids = viewModel.elettronicaIds;
                if (viewModel.selectedIndex != -1) {
                    viewModel.selectedId = viewModel.ids.get(viewModel.selectedIndex);
                }
                // With no names, no dialog is built here and the choose button has nothing new to
                // show.
                if (!BaseNavigationFragment.isListEmpty(viewModel.names)) {
                    fragment.dialog = BaseNavigationFragment.showSelectionDialog(fragment.getString(R.string.ticketing_select_horus_id),
                            viewModel.names, new ItemClickListener(fragment, 7, viewModel.names), fragment.context);
                }
                return;
            }
            case 4: {
                String note = (String) value;
                // The field is rewritten, with the cursor moved to the end, only when its text
                // differs from the note. This keeps the text and cursor as they are while the two
                // already match.
                if (!note.equals(String.valueOf(fragment.binding.secondInput.getText()))) {
                    fragment.binding.secondInput.setText(note);
                    fragment.binding.secondInput.setSelection(note.length());
                }
                return;
            }
            default:
                // Any kind from 5 up. It opens the ticket cart with only idTicket.
                if (Boolean.TRUE.equals(value)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", viewModel.ticketId);
                    fragment.navigateToAction(R.id.action_ticketingPartiElettroniche_to_ticketCart, bundle);
                }
        }
    }
}
