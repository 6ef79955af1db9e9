/*
 * Reacts to values passed to a for the generic maintenance ticketing fragment, one branch per
 * kind. Kind 0 writes a note into the input field, 1 shows a message, 2 rebuilds the event list
 * once saving succeeds, 3 rebinds the list adapter, and any other kind confirms success and
 * returns to the ticketing main screen. Branches 0, 1, 2 and the default ignore a null value.
 */
package ticketing.maintenance;

import S0.i;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.TicketEvent;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionegenerica.TicketingManutenzioneGenericaFragment;

import app.device.GalleryAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sostituzione.ItemClickListener;

public final class TicketingObserver implements E_2 {
    /**
     * 0 note text, 1 message resource id, 2 saving result, 3 display strings, anything else the
     * final success flag.
     */
    public final int kind;
    public final TicketingManutenzioneGenericaFragment fragment;

    public TicketingObserver(TicketingManutenzioneGenericaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void a(Object result) {
        switch (kind) {
        case 0: {
    TicketingManutenzioneGenericaFragment fragment = this.fragment;
     final String value = (String) result;
                        if (value != null) {
                            fragment.binding.inputText.setText(value);
                            // The cursor moves to the end of the inserted text, then noteData
                            // receives fragment.n() rather than value itself.
                            fragment.binding.inputText.setSelection(value.length());
                            fragment.viewModel.noteData.j(fragment.n());
                        }
                        return;
}
        case 1: {
    TicketingManutenzioneGenericaFragment fragment = this.fragment;
     final Integer msg = (Integer) result;
        // The value is a string resource id, resolved to text before the snackbar is shown with
        // duration -1.
        if (msg != null) fragment.showSnackbarWithDuration(fragment.resolveString(msg), -1);
        return;
}
        case 2: {
    TicketingManutenzioneGenericaFragment fragment = this.fragment;
     final Boolean value = (Boolean) result;
                        if (value != null && value) {
                            // Only a true value proceeds; savingFlag is reset to false first.
                            fragment.viewModel.savingFlag.k(false);

                            List ticketEventList =
                                    fragment.viewModel.eventService.getDescriptions();

                            D_2 ticketEventsData = fragment.viewModel.ticketEventsData;
                            // A non-empty preset list in ticketEvents is published as is, so the
                            // database is not read and cart descriptions are not filtered out.
                            if (fragment.viewModel.ticketEvents != null && !fragment.viewModel.ticketEvents.getTicketEventList().isEmpty()) {
                                ticketEventsData.k(fragment.viewModel.ticketEvents.getTicketEventList());

                            } else {

                                Map<String, List<String>> listaEventiManutenzioneGenerica = fragment.viewModel.dbHelper.selectEventiManutenzioneDiTipoManutenzioneGenericaPerTicketing();

                                List<String> tipi = listaEventiManutenzioneGenerica.get("idTipo");
                                // Rows come keyed idTipo, idSottoTipo, descrizione and
                                // tempoManutenzione; descriptions and durations are used unchecked
                                // whenever types and subtypes are present.
                                List<String> sottotipi = listaEventiManutenzioneGenerica.get("idSottoTipo");
                                List<String> descrizioni = listaEventiManutenzioneGenerica.get("descrizione");
                                List<String> tempiManutenzione = listaEventiManutenzioneGenerica.get("tempoManutenzione");

                                List<TicketEvent> ticketEvents2 = new ArrayList();

                                // Without both types and subtypes the list published below stays
                                // empty.
                                if (tipi != null && !tipi.isEmpty() && sottotipi != null && !sottotipi.isEmpty()) {

                                    List<Integer> indexToDelete = new ArrayList<>();
                                    for (int iDescrizione = 0; iDescrizione < descrizioni.size(); iDescrizione++) {
                                        String descrizione = descrizioni.get(iDescrizione);
                                        // Events already described in the cart are dropped, except
                                        // ALTRO, which may be chosen again; the four lists are
                                        // parallel, so each index names one event.
                                        if (!descrizione.equals("ALTRO")) {
                                            if (ticketEventList.contains(descrizione)) {
                                                indexToDelete.add(iDescrizione);
                                            }
                                        }
                                    }

                                    // Removing from the highest index down keeps the remaining
                                    // indices valid: for indices 1 and 3, index 3 goes first, then
                                    // 1 still points at the same event.
                                    for (int iTozoDelete = indexToDelete.size() - 1; iTozoDelete >= 0; iTozoDelete--) {
                                        int indexParametro = indexToDelete.get(iTozoDelete);
                                        tipi.remove(indexParametro);
                                        sottotipi.remove(indexParametro);
                                        descrizioni.remove(indexParametro);
                                        tempiManutenzione.remove(indexParametro);

                                    }



                                    for (int iTicketEvent = 0; iTicketEvent < descrizioni.size(); iTicketEvent++) {
                                        // Entry i of each list forms event i, so the lists must
                                        // still have equal length here.
                                        TicketEvent tEvent = new TicketEvent(descrizioni.get(iTicketEvent), tipi.get(iTicketEvent), sottotipi.get(iTicketEvent), tempiManutenzione.get(iTicketEvent));
                                        ticketEvents2.add(tEvent);
                                    }
                                }

                                ticketEventsData.k(ticketEvents2);
                            }
                            // A pending note is applied after the list, and only when non-empty.
                            if (!fragment.viewModel.pendingNote.isEmpty())
                                fragment.viewModel.noteData.l(fragment.viewModel.pendingNote);

                        }
                        return;
}
        case 3: {
    TicketingManutenzioneGenericaFragment fragment = this.fragment;
     List ticketingDisplayStrings = (List) result;
                        // The divider decoration is added only on the first emission; later
                        // emissions get a new adapter, so the decoration is never stacked.
                        if (fragment.adapter == null) {
                            // Both branches build a fresh GalleryAdapter with an ItemClickListener
                            // of kind 2, so earlier items are replaced, not merged.
                            fragment.adapter = new GalleryAdapter(ticketingDisplayStrings, new ItemClickListener(2, fragment));
                            fragment.binding.recyclerView.setAdapter(fragment.adapter);

                            i itemDecoration = new i(fragment.context, 1);
                            fragment.binding.recyclerView.g(itemDecoration);
                        }
                        else {
                            fragment.adapter = new GalleryAdapter(ticketingDisplayStrings, new ItemClickListener(2, fragment));
                            fragment.binding.recyclerView.setAdapter(fragment.adapter);
                        }
                        return;
}
        default: {
    TicketingManutenzioneGenericaFragment fragment = this.fragment;
     final Boolean value = (Boolean) result;
        if (value != null && value) {
            // On true the success label is shown, then only idTicket is passed to the ticketing
            // main screen.
            fragment.showSnackbar(fragment.resolveString(R.string.label_operazione_effettuata));

            final TicketingViewModel viewModel = fragment.viewModel;
            final Bundle args = new Bundle();
            args.putString("idTicket", viewModel.ticketId);
            fragment.navigateToAction(R.id.action_ticketingManutenzioneGenericaFragment_to_ticketingMainFragment, args);

        }
        return;
}
        }
    }
}
