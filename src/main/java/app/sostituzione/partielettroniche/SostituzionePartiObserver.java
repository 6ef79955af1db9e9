/*
 * Reacts to values pushed to the electronic-parts replacement screen, with the kind given at
 * construction fixing which stream an instance handles. The streams are the first input's text,
 * the note, snackbar message ids, a ready flag, the events list and a saved flag. The ready branch
 * builds the event list, either from a held EventList or from type-3 maintenance events in the
 * database minus those already in the cart. It then republishes the note and type choice and
 * creates the dialog that SostituzionePartiClickListener kind 0 shows. The events branch feeds the
 * RecyclerView, and the saved branch returns to the main menu.
 */
package app.sostituzione.partielettroniche;

import app.device.GalleryAdapter;
import callbacks.FragmentCallback;
import app.presentation.main.ItemClickListener;
import app.recycler.AdapterDataHolder;
import app.recycler.DividerDecoration;
import app.shim.BaseNavigationFragment;
import app.shim.HorusRecord;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartielettroniche.SostituzionePartiElettronicheFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SostituzionePartiObserver implements E_2 {
    public final int kind;
    public final SostituzionePartiElettronicheFragment fragment;

    public SostituzionePartiObserver(SostituzionePartiElettronicheFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        switch (this.kind) {
            case 0:
                String selection = (String) value;
                SostituzionePartiElettronicheFragment textFragment = this.fragment;
                // Kinds 0, 1 and 2 ignore null, so an empty holder never blanks an input or shows
                // a snackbar.
                if (selection != null) {
                    textFragment.binding.firstInput.setText(selection);
                    return;
                }
                return;
            case 1:
                String note = (String) value;
                if (note == null) {
                    return;
                }
                SostituzionePartiElettronicheFragment noteFragment = this.fragment;
                noteFragment.binding.secondInput.setText(note);
                // The cursor moves to the end of the restored note, so a 12-character note leaves
                // the selection at 12. noteLive is then updated from the fragment.
                noteFragment.binding.secondInput.setSelection(note.length());
                noteFragment.listViewModel.noteLive.j(noteFragment.n());
                return;
            case 2:
                Integer messageId = (Integer) value;
                SostituzionePartiElettronicheFragment messageFragment = this.fragment;
                if (messageId == null) {
                    return;
                }
                messageFragment.showSnackbarWithDuration(messageFragment.m(messageId.intValue()), -1);
                return;
            case 3:
                Boolean ready = (Boolean) value;
                // Setup runs only on true; null or false does nothing.
                if (ready == null || !ready.booleanValue()) {
                    return;
                }
                SostituzionePartiElettronicheFragment listFragment = this.fragment;
                SostituzionePartiViewModel model = listFragment.listViewModel;
                // records must be non-null, because the filter loop below iterates it whenever the
                // database returns ids.
                List<HorusRecord> records = (List<HorusRecord>) model.locationSource.cartItems.d();
                D_2 eventsLive = model.eventsLive;
                EventList eventList = model.eventList;
                // A held, non-empty EventList is kept as it is; only otherwise is the list rebuilt
                // from the database.
                if (eventList == null || eventList.getEventList().isEmpty()) {
                    Map<String, List<String>> eventi = model.dbHelper.selectEventiManutenzioneDiTipo(3);
                    List<String> idTipi = eventi.get("idTipo");
                    List<String> idSottoTipi = eventi.get("idSottoTipo");
                    List<String> descrizioni = eventi.get("descrizione");
                    ArrayList newEvents = new ArrayList();
                    // If either id list is null or empty, the events holder receives an empty
                    // list. descrizioni is not null-checked: it must be present and match both id
                    // lists index by index, since it drives both loops.
                    if (idTipi != null && !idTipi.isEmpty() && idSottoTipi != null && !idSottoTipi.isEmpty()) {
                        ArrayList toRemove = new ArrayList();
                        // Skip the events whose description matches a record in cartItems, except "ALTRO"
                        for (int i = 0; i < descrizioni.size(); i++) {
                            String descrizione = descrizioni.get(i);
                            if (!descrizione.equals("ALTRO")) {
                                for (HorusRecord horusRecord : records) {
                                    if (descrizione.equals(horusRecord.description)) {
                                        // The break stops at the first match, so each index is
                                        // added at most once and toRemove stays ascending.
                                        toRemove.add(Integer.valueOf(i));
                                        break;
                                    }
                                }
                            }
                        }
                        // Removing from the highest index down keeps the lower indices valid. With
                        // toRemove [1, 3], removing 3 and then 1 hits the right rows, while
                        // removing 1 first would shift row 3 to 2. The int from intValue() makes
                        // remove act by position, not by object.
                        for (int size = toRemove.size() - 1; size >= 0; size--) {
                            int index = ((Integer) toRemove.get(size)).intValue();
                            idTipi.remove(index);
                            idSottoTipi.remove(index);
                            descrizioni.remove(index);
                        }
                        for (int i2 = 0; i2 < descrizioni.size(); i2++) {
                            // Each Event takes its description, type id and subtype id from the
                            // same index.
                            newEvents.add(new Event(descrizioni.get(i2), idTipi.get(i2), idSottoTipi.get(i2)));
                        }
                    }
                    eventsLive.k(newEvents);
                } else {
                    eventsLive.k(model.eventList.getEventList());
                }
                // A non-empty pending note and a chosen type are pushed back into their holders.
                // selectedIndex must be within the range of tipi.
                if (!model.pendingNotes.isEmpty()) {
                    model.noteLive.l(model.pendingNotes);
                }
                if (model.selectedIndex != -1) {
                    model.selectedTipoLive.l(model.tipi.get(model.selectedIndex));
                }
                List<String> tipi = model.tipi;
                List<String> sottotipi = model.sottotipi;
                // With either list empty, the method returns before a dialog is created and before
                // selectedId reaches the shared view model.
                if (BaseNavigationFragment.isListEmpty(tipi) || BaseNavigationFragment.isListEmpty(sottotipi)) {
                    return;
                }
                // The dialog lists tipi and reports picks through ItemClickListener kind 6.
                listFragment.dialog = BaseNavigationFragment.showSelectionDialog(listFragment.m(R.string.event_select_subject), tipi, new ItemClickListener(listFragment, 6, tipi), listFragment.context);
                // The chosen id goes to the shared view model, which the QR screen receives as
                // idSelectedDordeMex.
                String selectedId = model.selectedId;
                if (selectedId != null) {
                    listFragment.sharedViewModel.electronicId = selectedId;
                    return;
                }
                return;
            case 4:
                List<Event> events = (List) value;
                SostituzionePartiElettronicheFragment adapterFragment = this.fragment;
                AdapterDataHolder currentAdapter = adapterFragment.scanningLocationAdapter;
                // The divider is added only once; later values replace the adapter with one holding
                // the new list, so dividers do not stack.
                if (currentAdapter == null) {
                    adapterFragment.scanningLocationAdapter = new GalleryAdapter(events, new FragmentCallback(29, adapterFragment));
                    adapterFragment.binding.recyclerView.setAdapter(adapterFragment.scanningLocationAdapter);
                    adapterFragment.binding.recyclerView.addItemDecoration(new DividerDecoration(adapterFragment.context, 1));
                    return;
                }
                adapterFragment.scanningLocationAdapter = new GalleryAdapter(events, new FragmentCallback(29, adapterFragment));
                adapterFragment.binding.recyclerView.setAdapter(adapterFragment.scanningLocationAdapter);
                return;
            default:
                Boolean saved = (Boolean) value;
                // A true save result shows the posted confirmation and navigates to the main menu;
                // null or false is ignored.
                if (saved != null && saved.booleanValue()) {
                    SostituzionePartiElettronicheFragment doneFragment = this.fragment;
                    doneFragment.showSnackbar(doneFragment.m(R.string.posted_malfunctioning));
                    doneFragment.navigateToAction(R.id.navigation_main_menu, null);
                    return;
                }
                return;
        }
    }
}
