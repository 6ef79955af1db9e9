/*
 * Forwards text typed into the fields of many different screens to those screens' view models,
 * with one class serving them all. The selector fixed at construction decides both the type that
 * target is cast to and what happens. A selector paired with the wrong target type fails with
 * ClassCastException on the first edit. afterTextChanged either hands the text to a field or, on
 * search screens, restarts a 500 ms Timer that runs a SearchTask with the latest text.
 * onTextChanged serves only selectors 17 and 18, and unlisted selectors do nothing.
 */
package app.ticket.attivazione;

import presentation.censimento.CensimentoViewModel;
import presentation.censimento.SearchTask;
import app.dordemex.callbacks.DordeMexCensibiliViewModel;
import app.contenitori.ContenitoriSearchModel;
import app.elettronica.RicercaElettronicaViewModel;
import app.pdr.RicercaPdrViewModel;
import teldarix.TeldaRixViewModel;

import android.text.Editable;
import android.widget.ArrayAdapter;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;
import com.pridevan.sigmanota.presentation.main.fragments.attivazioneaziendaterza.AttivazioneAziendaTerzaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.causale.CausaleFragment;
import com.pridevan.sigmanota.presentation.main.fragments.causaleticket.CausaleTicketFragment;
import com.pridevan.sigmanota.presentation.main.fragments.censimento.CensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.horusidcensibili.DordeMexCensibiliFragment;
import com.pridevan.sigmanota.presentation.main.fragments.interventoposition.InterventoPositionFragment;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica.ManutenzioneGenericaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionemeccanica.ManutenzioneMeccanicaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionepiton.ManutenzionePitonFragment;
import com.pridevan.sigmanota.presentation.main.fragments.veltavan.VeltavanFragment;
import com.pridevan.sigmanota.presentation.main.fragments.metronotteticket.VeltavanTicketFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercaelettronica.RicercaElettronicaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;
import com.pridevan.sigmanota.presentation.main.fragments.rimozionehorusus.RimozioneHorusUsFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitore.SostituzioneContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusus.SostituzioneHorusUsFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartielettroniche.SostituzionePartiElettronicheFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartimeccaniche.SostituzionePartiMeccanicheFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionegenerica.TicketingManutenzioneGenericaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionemeccanica.TicketingManutenzioneMeccanicaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionepiton.TicketingManutenzionePitonFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusus.TicketingSostituzioneHorusUsFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartielettroniche.TicketingSostituzionePartiElettronicheFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartimeccaniche.TicketingSostituzionePartiMeccanicheFragment;

import java.util.Timer;

import app.shim.ContactAdapter;
import app.shim.ListFilter;
import app.shim.TextWatcherAdapter;

public final class FragmentTextWatcher extends TextWatcherAdapter {

    // Selects which field this watcher forwards and how
    public final int which;
    /**
     * Held as Object because its type depends on the selector: a fragment for most values, an
     * ArrayAdapter for 17 and a ContactAdapter for 18.
     */
    public final Object target;

    /**
     * Nothing here ties the selector to the target's type; the pairing is only tested when a cast
     * runs.
     */
    public FragmentTextWatcher(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    /**
     * Runs after each edit with the complete current text. Each branch converts the Editable to a
     * String, so the receiver keeps a snapshot rather than the live buffer.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        switch (this.which) {
            // Feeds the note that AttivazioneTerzaClickListener later reads when it builds its
            // bundle and request.
            case 0:
                ((AttivazioneAziendaTerzaFragment) this.target).viewModel.note.l(editable.toString());
                break;
            case 1:
                ((CausaleFragment) this.target).viewModel.searchText.l(editable.toString());
                break;
            case 2:
                ((CausaleTicketFragment) this.target).causaleViewModel.ticketIdState.postValue(editable.toString());
                break;
            // This search runs only while the fragment's enabled flag is false; when the flag is
            // true, the edit is ignored here.
            case 3:
                CensimentoFragment censimentoFragment = (CensimentoFragment) this.target;
                if (!censimentoFragment.enabled) {
                    ((D_2) censimentoFragment.censimentoViewModel.locationSource.third).i(censimentoFragment.observer);
                    CensimentoViewModel censimentoViewModel = censimentoFragment.censimentoViewModel;
                    String censimentoQuery = editable.toString();
                    // Restart the 500 ms debounce before searching
                    Timer timer = censimentoViewModel.searchTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // A cancelled Timer cannot take new tasks, so a new one is created each time.
                    // Typing "a", "ab", "abc" within 500 ms cancels the first two and runs a
                    // single SearchTask with "abc".
                    censimentoViewModel.searchTimer = new Timer();
                    // The trailing number differs per screen: 0 here, 1 for DordeMex, 2 for
                    // contenitori, 3 for elettronica, 4 for pdr and 6 for TeldaRix. No branch
                    // passes 5, so keep this mapping in mind when adding a search screen.
                    censimentoViewModel.searchTimer.schedule(new SearchTask(censimentoQuery, censimentoViewModel, 0), 500L);
                }
                break;
            // Same debounce as above but with no guard flag or observer step, so every edit
            // reschedules the search.
            case 4:
                DordeMexCensibiliViewModel dordeMexCensibiliViewModel = ((DordeMexCensibiliFragment) this.target).viewModel;
                String dordeMexQuery = editable.toString();
                Timer timer2 = dordeMexCensibiliViewModel.timer;
                if (timer2 != null) {
                    timer2.cancel();
                }
                dordeMexCensibiliViewModel.timer = new Timer();
                dordeMexCensibiliViewModel.timer.schedule(new SearchTask(dordeMexQuery, dordeMexCensibiliViewModel, 1), 500L);
                break;
            // Cases 5 to 10, 14 to 16 and 19 to 24 only copy the text into the screen's note
            // holder. They differ just in which field they use and which method they call on it.
            case 5:
                ((InterventoPositionFragment) this.target).viewModel.note.l(editable.toString());
                break;
            case 6:
                ((ManutenzioneGenericaFragment) this.target).viewModel.noteLive.l(editable.toString());
                break;
            case 7:
                ((ManutenzioneMeccanicaFragment) this.target).mechanicalViewModel.noteData.l(editable.toString());
                break;
            case 8:
                ((ManutenzionePitonFragment) this.target).pitonViewModel.noteData.l(editable.toString());
                break;
            case 9:
                ((VeltavanFragment) this.target).veltavanViewModel.noteLive.l(editable.toString());
                break;
            case 10:
                ((VeltavanTicketFragment) this.target).ticketViewModel.noteLive.l(editable.toString());
                break;
            case 11:
                ContenitoriSearchModel contenitoriSearchModel = ((RicercaContenitoreFragment) this.target).viewModel;
                String contenitoreQuery = editable.toString();
                Timer timer3 = contenitoriSearchModel.timer;
                if (timer3 != null) {
                    timer3.cancel();
                }
                contenitoriSearchModel.timer = new Timer();
                contenitoriSearchModel.timer.schedule(new SearchTask(contenitoreQuery, contenitoriSearchModel, 2), 500L);
                break;
            case 12:
                RicercaElettronicaViewModel ricercaElettronicaViewModel = ((RicercaElettronicaFragment) this.target).viewModel;
                String elettronicaQuery = editable.toString();
                Timer timer4 = ricercaElettronicaViewModel.timer;
                if (timer4 != null) {
                    timer4.cancel();
                }
                ricercaElettronicaViewModel.timer = new Timer();
                ricercaElettronicaViewModel.timer.schedule(new SearchTask(elettronicaQuery, ricercaElettronicaViewModel, 3), 500L);
                break;
            // Mirrors case 3, gated on the fragment's initialized flag being false and registering
            // the fragment's observer before rescheduling.
            case 13:
                RicercaPdrFragment ricercaPdrFragment = (RicercaPdrFragment) this.target;
                if (!ricercaPdrFragment.initialized) {
                    ((D_2) ricercaPdrFragment.viewModel.repository.third).i(ricercaPdrFragment.observer);
                    RicercaPdrViewModel ricercaPdrViewModel = ricercaPdrFragment.viewModel;
                    String pdrQuery = editable.toString();
                    Timer timer = ricercaPdrViewModel.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    ricercaPdrViewModel.timer = new Timer();
                    ricercaPdrViewModel.timer.schedule(new SearchTask(pdrQuery, ricercaPdrViewModel, 4), 500L);
                }
                break;
            case 14:
                ((RimozioneHorusUsFragment) this.target).viewModel.noteText.l(editable.toString());
                break;
            case 15:
                ((SostituzioneContenitoreFragment) this.target).viewModel.noteText.l(editable.toString());
                break;
            case 16:
                ((SostituzioneHorusUsFragment) this.target).viewModel.noteLive.l(editable.toString());
                break;
            // Values 17 and 18 have no branch here; onTextChanged handles them.
            case 19:
                ((SostituzionePartiElettronicheFragment) this.target).listViewModel.noteLive.l(editable.toString());
                break;
            case 20:
                ((SostituzionePartiMeccanicheFragment) this.target).viewModel.noteLive.l(editable.toString());
                break;
            case 21:
                ((TicketingManutenzioneGenericaFragment) this.target).viewModel.noteData.l(editable.toString());
                break;
            case 22:
                ((TicketingManutenzioneMeccanicaFragment) this.target).viewModel.noteLiveData.postValue(editable.toString());
                break;
            case 23:
                ((TicketingManutenzionePitonFragment) this.target).viewModel.note.postValue(editable.toString());
                break;
            case 24:
                ((TicketingSostituzioneHorusUsFragment) this.target).viewModel.noteText.l(editable.toString());
                break;
            case 25:
                ((TicketingSostituzionePartiElettronicheFragment) this.target).viewModel.dialogData.setValue(editable.toString());
                break;
            case 26:
                ((TicketingSostituzionePartiMeccanicheFragment) this.target).viewModel.progressState.setValue(editable.toString());
                break;
            case 27:
                TeldaRixViewModel teldaRixViewModel = ((TeldaRixFragment) this.target).viewModel;
                String teldaRixQuery = editable.toString();
                Timer timer6 = teldaRixViewModel.timer;
                if (timer6 != null) {
                    timer6.cancel();
                }
                teldaRixViewModel.timer = new Timer();
                // Uses 6, not 5; see the numbering note on the first search branch.
                teldaRixViewModel.timer.schedule(new SearchTask(teldaRixQuery, teldaRixViewModel, 6), 500L);
                break;
            // Values 17 and 18 and any unlisted selector end here with no effect.
            default:
                break;
        }
    }

    /**
     * Fires during each change, before afterTextChanged, with the new text. Only selectors 17 and
     * 18 act; every other selector returns without effect.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.which) {
            case 17:
                ((ArrayAdapter) this.target).getFilter().filter(charSequence);
                break;
            case 18:
                ContactAdapter contactAdapter = (ContactAdapter) this.target;
                // A new ListFilter is built around the ContactAdapter on every change rather than
                // being kept between calls.
                new ListFilter(contactAdapter).filter(charSequence);
                break;
        }
    }
}
