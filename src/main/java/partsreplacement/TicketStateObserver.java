/*
 * Applies the replace-mechanical-parts screen's live values to its list, note input and
 * navigation, chosen by kind. Kind 2 fills dataState, either from the events handed back in
 * viewModel.events or from the database's type 4 rows, then restores a saved note into
 * progressState. The list adapter is created on the first list and reused afterwards.
 */
package partsreplacement;

import app.ticketing.archive.TicketArchiveViewModel;
import android.os.Bundle;

import androidx.lifecycle.E_2;

import app.device.GalleryAdapter;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartimeccaniche.TicketingSostituzionePartiMeccanicheFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Observers of the ticketing "replace mechanical parts" screen: 0 the events to tick, 1 a message
 * id, 2 the screen's data is in (events of type 4 unless handed back by the photo step), 3 the
 * note, 4 the events are queued (on to the ticket cart).
 */
public final class TicketStateObserver implements E_2 {
    public final TicketingSostituzionePartiMeccanicheFragment fragment;
    public final int kind;

    public TicketStateObserver(TicketingSostituzionePartiMeccanicheFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        // Nulls stop every kind here, so the casts and getString below never see null.
        if (value == null) {
            return;
        }
        TicketArchiveViewModel viewModel = fragment.viewModel;
        switch (kind) {
            case 0:
                // On the first list a GalleryAdapter is built and attached. Later lists replace
                // the adapter's items in place and call d() on it.
                if (fragment.adapter == null) {
                    fragment.adapter = new GalleryAdapter((List) value, new sostituzione.ItemClickListener(-1, fragment));
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.items = (List) value;
                    fragment.adapter.d();
                }
                return;
            case 1:
                fragment.showSnackbarWithDuration(fragment.getString((Integer) value), -1);
                return;
            case 2: {
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                // A non-empty handed-back list wins. A null or empty one falls through to the
                // database.
                if (viewModel.events != null && viewModel.events.getTicketEventList() != null
                        && !viewModel.events.getTicketEventList().isEmpty()) {
                    viewModel.dataState.setValue(viewModel.events.getTicketEventList());
                } else {
                    // The rows come back as columns keyed by name, and the events are rebuilt by
                    // index. With three descriptions, three events are built from entries 0 to 2
                    // of each column. If any column is missing, an empty list is set.
                    Map<String, List<String>> rows = viewModel.database.selectEventiManutenzioneDiTipo(4);
                    List<String> tipi = rows.get("idTipo");
                    List<String> sottotipi = rows.get("idSottoTipo");
                    List<String> descrizioni = rows.get("descrizione");
                    ArrayList<Event> events = new ArrayList<>();
                    if (descrizioni != null && tipi != null && sottotipi != null) {
                        for (int i = 0; i < descrizioni.size(); i++) {
                            events.add(new Event(descrizioni.get(i), tipi.get(i), sottotipi.get(i)));
                        }
                    }
                    viewModel.dataState.setValue(events);
                }
                // The saved note is set only after the list, and only when it is not empty.
                if (viewModel.note != null && !viewModel.note.isEmpty()) {
                    viewModel.progressState.setValue(viewModel.note);
                }
                return;
            }
            case 3: {
                String note = (String) value;
                // Text is written only when it differs from the input's current text, so a value
                // that echoes what was just typed does not reset the cursor. After a write the
                // cursor goes to the end.
                if (!note.equals(String.valueOf(fragment.binding.inputText.getText()))) {
                    fragment.binding.inputText.setText(note);
                    fragment.binding.inputText.setSelection(note.length());
                }
                return;
            }
            default:
                // Only TRUE opens the ticket cart, with idTicket as the sole argument.
                if (Boolean.TRUE.equals(value)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", viewModel.ticketId);
                    fragment.navigateToAction(R.id.action_ticketingPartiMeccaniche_to_ticketCart, bundle);
                }
        }
    }
}
