/*
 * Handles each value passed to a(Object), with the kind fixed at construction choosing how the
 * value is cast and what follows. Kind 0 puts a note string into the input field, kind 1 shows a
 * snackbar for a resource id, and kind 3 installs a new GalleryAdapter for each list. Other kinds
 * navigate after a true Boolean. Kind 2, on true, fills eventsLive either from the stored
 * eventList or from database event types minus those already in the cart, then republishes the
 * stored note.
 */
package app.maintenance;

import S0.C_2;
import S0.i;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.core.EventList;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica.ManutenzioneGenericaFragment;

import callbacks.FragmentCallback;

import app.device.GalleryAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.shim.HorusRecord;

public final class MaintenanceObserver implements E_2 {
    public final int kind;
    public final ManutenzioneGenericaFragment fragment;

    public MaintenanceObserver(final ManutenzioneGenericaFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(final Object value) {
        // Cases match by value, so default, though written between them, handles every kind other
        // than 0 to 3.
        switch (kind) {
            case 3: {
                final GalleryAdapter newAdapter;
                final List list = (List) value;
                final ManutenzioneGenericaFragment manutenzioneGenericaFragment = this.fragment;
                final C_2 adapter = manutenzioneGenericaFragment.adapter;
                // Only the first emission adds the divider (g on the recycler); later emissions
                // get a new adapter with their list.
                if (adapter == null) {
                    manutenzioneGenericaFragment.adapter = newAdapter = new GalleryAdapter(list, new FragmentCallback(20, this.fragment));
                    this.fragment.binding.recyclerView.setAdapter(newAdapter);
                    this.fragment.binding.recyclerView.g(new i(this.fragment.context, 1));
                    return;
                }
                manutenzioneGenericaFragment.adapter = newAdapter = new GalleryAdapter(list, new FragmentCallback(20, this.fragment));
                this.fragment.binding.recyclerView.setAdapter(newAdapter);
                return;
            }
            default: {
                final Boolean b = (Boolean)value;
                // Null and false are both ignored; only true shows the snackbar and navigates with
                // a null Bundle.
                if (b != null && b) {
                    this.fragment.showSnackbar(this.fragment.m(2131820821));
                    this.fragment.navigateToAction(2131230854, null);
                    return;
                }
                return;
            }
            case 1: {
                final Integer n = (Integer)value;
                final ManutenzioneGenericaFragment fragment = this.fragment;
                // The Integer is resolved through m into the snackbar text; a null value shows
                // nothing.
                if (n != null) {
                    fragment.showSnackbarWithDuration(fragment.m(n), -1);
                    return;
                }
                return;
            }
            case 2: {
                final Boolean b2 = (Boolean)value;
                if (b2 == null || !b2) {
                    return;
                }
                final MaintenanceViewModel viewModel = this.fragment.viewModel;
                final List<HorusRecord> list2 = (List<HorusRecord>) viewModel.service.cartItems.d();
                final D_2 eventsLive = viewModel.eventsLive;
                final EventList eventList = viewModel.eventList;
                // A stored, non-empty eventList takes priority, and on that path the cart and the
                // database are never consulted.
                if (eventList != null && !eventList.getEventList().isEmpty()) {
                    viewModel.eventsLive.k(viewModel.eventList.getEventList());
                }
                else {
                    // The three lists come back in parallel, so the same index across them
                    // describes one event.
                    final Map<String, List<String>> selectEventiManutenzioneDiTipo = viewModel.dbHelper.selectEventiManutenzioneDiTipo(1);
                    final List<String> list3 = selectEventiManutenzioneDiTipo.get("idTipo");
                    final List<String> list4 = selectEventiManutenzioneDiTipo.get("idSottoTipo");
                    final List<String> list5 = selectEventiManutenzioneDiTipo.get("descrizione");
                    final ArrayList<Event> list6 = new ArrayList<Event>();
                    // If idTipo or idSottoTipo is missing or empty, list6 stays empty and
                    // eventsLive is set to an empty list.
                    if (list3 != null && !list3.isEmpty() && list4 != null && !list4.isEmpty()) {
                        // Indexes of events already present in the cart, skipped below
                        final ArrayList<Integer> list7 = new ArrayList<Integer>();
                        for (int i = 0; i < list5.size(); ++i) {
                            final String s = list5.get(i);
                            // Entries described as ALTRO are never compared with the cart, so they
                            // are always kept.
                            if (!s.equals("ALTRO")) {
                                final Iterator<HorusRecord> iterator = list2.iterator();
                                while (iterator.hasNext()) {
                                    if (s.equals(iterator.next().description)) {
                                        list7.add(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // Indexes are removed from last to first, so each removal leaves the
                        // earlier indexes in place. With list5 [X, ALTRO, Y, Z] and X and Z in the
                        // cart, list7 is [0, 3]; removing 3 and then 0 leaves [ALTRO, Y]. intValue
                        // is an int, so remove(int) deletes by position rather than by value.
                        for (int j = list7.size() - 1; j >= 0; --j) {
                            final int intValue = list7.get(j);
                            list3.remove(intValue);
                            list4.remove(intValue);
                            list5.remove(intValue);
                        }
                        for (int k = 0; k < list5.size(); ++k) {
                            // All three lists are read at index k, so they must still have equal
                            // lengths after the removals.
                            list6.add(new Event(list5.get(k), list3.get(k), list4.get(k)));
                        }
                    }
                    eventsLive.k(list6);
                }
                // The note is pushed to noteLive only when it is non-empty.
                if (!viewModel.note.isEmpty()) {
                    viewModel.noteLive.l(viewModel.note);
                    return;
                }
                return;
            }
            case 0: {
                final String s2 = (String)value;
                if (s2 != null) {
                    this.fragment.binding.inputText.setText(s2);
                    // Moves the cursor to the end of the inserted text.
                    this.fragment.binding.inputText.setSelection(s2.length());
                    this.fragment.viewModel.noteLive.j(this.fragment.n());
                }
                return;
            }
        }
    }
}
