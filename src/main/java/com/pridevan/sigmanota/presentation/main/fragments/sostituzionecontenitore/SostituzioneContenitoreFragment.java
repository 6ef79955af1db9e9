package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitore;

import G3.x_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.presentation.sostituzione.SostituzioneClickListener;
import app.presentation.sostituzione.SostituzioneItemClickListener;
import app.presentation.sostituzione.SostituzioneObserver;
import app.presentation.sostituzione.SostituzioneViewModel;

import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.attivazione.ViewModelFactory;

import app.binding.LiveDataStore;

import app.shim.BaseNavigationFragment;
import app.shim.ContactAdapter;

import app.collections.t0_2;
import app.collections.t5_2;

import app.main.ui.ShoppingCartViewModel;

import app.horus.selection.SharedViewModelFactory;

import o6.b_2;
import o6.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment per la sostituzione dei contenitori
 */
public class SostituzioneContenitoreFragment extends BaseNavigationFragment {

    // region >> Variabili
    public SostituzioneViewModel viewModel;
    /**
     * Filled in y; K casts its fields back to the widget types y stored, so those casts must
     * match. A sets it to null, after which K would fail.
     */
    public LiveDataStore binding;
    /**
     * Obtained through the activity, unlike viewModel; y reads four identifiers from it once, and
     * K observes its substitutionDoneEvent.
     */
    public ShoppingCartViewModel contenitoreViewModel;
    public Context context;
    public SharedViewModelFactory factory;
    /**
     * Each dialog stays null when its source lists fail the checks in K; pdrDialog is also skipped
     * when there is at most one PdR id.
     */
    public Dialog motivoDialog, contenitoreDialog, pdrDialog;
    // endregion

    // region >> K
    @Override
    public final void K(View view) {

        // Costruisci i dialog per il motivo della rimozione
        List<String> motiviRimozione = viewModel.motivoRimozioneNames;
        List<String> motiviRimozioneId = viewModel.motivoRimozioneCodes;
        // Both the names and the codes must pass isListEmpty for the dialog to be built; the
        // listener receives only the names, and its last argument is 0 here, 1 for containers and
        // 2 for PdR warehouses.
        if(!isListEmpty(motiviRimozione) && !isListEmpty(motiviRimozioneId)){
            motivoDialog = showSelectionDialog(m(2131821076),
                    motiviRimozione,
                    new SostituzioneItemClickListener(this, motiviRimozione, 0),
                    context);
        }

        // Costruisci i dialog per il nuovo contenitore
        List<String> newContenitoreNames = viewModel.newContenitoreNames;
        List<String> newContenitoreIds = viewModel.newContenitoreIds;
        List<String> contenitoraoNames = viewModel.contenitoreNames;
        List<String> contenitoreCodes = viewModel.contenitoreCodes;
        List<String> contenitoreTypes = viewModel.contenitoreTypes;
        if(!isListEmpty(newContenitoreNames) && !isListEmpty(newContenitoreIds)){
            String title = m(2131821069);
            // Unlike the other two dialogs, this one is assembled here, with a search field, a
            // list and an adapter that carries three extra lists beside the names.
            SostituzioneItemClickListener contenitoreListener = new SostituzioneItemClickListener(this, newContenitoreNames, 1);
            Dialog dialog = new Dialog(context);
            dialog.setContentView(2131427385);
            // ColorDrawable(0) is a fully transparent color, so only the content view's own
            // background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Il dialog occupa il 90% della larghezza e il 75% dell'altezza dello schermo
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            // On a 1080 by 1920 pixel display this gives 972 by 1440; the int cast drops any
            // fraction.
            int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.75);
            dialog.getWindow().setLayout(width, height);
            TextView titleView = (TextView) dialog.findViewById(2131231235);
            EditText searchView = (EditText) dialog.findViewById(2131231233);
            ListView listView = (ListView) dialog.findViewById(2131231234);
            titleView.setText(title);
            ContactAdapter adapter = new ContactAdapter(context, 0, newContenitoreNames);
            adapter.context = context;
            // filteredItems is the view model's own list object, and the cast throws
            // ClassCastException if it is not an ArrayList, while originalItems and the three
            // lists after it are new copies taken now.
            adapter.filteredItems = (ArrayList) newContenitoreNames;
            adapter.originalItems = new ArrayList<>(newContenitoreNames);
            // Only the names and ids were checked above, so contenitoreNames, contenitoreCodes and
            // contenitoreTypes must be non-null here, because the ArrayList copy constructor
            // throws NullPointerException on null.
            adapter.registrationNumbers = new ArrayList<>(contenitoraoNames);
            adapter.names = new ArrayList<>(contenitoreCodes);
            adapter.hoursValues = new ArrayList<>(contenitoreTypes);
            listView.setAdapter(adapter);
            // The search field's watcher holds this adapter, whereas the watcher set later on
            // thirdList holds the fragment.
            searchView.addTextChangedListener(new FragmentTextWatcher(18, adapter));
            listView.setOnItemClickListener(contenitoreListener);
            // The dialog is only created and stored here; K never calls show on it.
            contenitoreDialog = dialog;
        }

        ((TextInputEditText) binding.secondList).setOnClickListener(new SostituzioneClickListener(this, 0));

        // se ci sono più magazzini mostra il dialog per la scelta di quest'ultimo
        if(viewModel.pdrMagazzinoIds.size() > 1){
            // Reached only with two or more ids, the same condition under which y fills
            // pdrMagazzinoNames, so names and ids line up one to one; with fewer ids neither
            // pdrDialog nor the dataBytes and keyBytes setup below happen.
            List<String> pdrMagazzinoIds = viewModel.pdrMagazzinoIds;
            ArrayList<String> pdrMagazzinoNames = viewModel.pdrMagazzinoNames;
            if(!isListEmpty(pdrMagazzinoIds) && !isListEmpty(pdrMagazzinoNames)){
                pdrDialog = showSelectionDialog(m(2131821073),
                        pdrMagazzinoNames,
                        new SostituzioneItemClickListener(this, pdrMagazzinoNames, 2),
                        context);
            }
            ((TextInputLayout) binding.dataBytes).setVisibility(View.VISIBLE);
            ((TextInputEditText) binding.keyBytes).setOnClickListener(new SostituzioneClickListener(this, 1));
        }

        ((TextInputEditText) binding.thirdList).addTextChangedListener(new FragmentTextWatcher(15, this));

        ((TextInputEditText) binding.selectedIndex).setOnClickListener(new SostituzioneClickListener(this, 2));

        ((FloatingActionButton) binding.recentItems).setOnClickListener(new SostituzioneClickListener(this, 3));

        ((FloatingActionButton) binding.fourthList).setOnClickListener(new SostituzioneClickListener(this, 4));

        ((FloatingActionButton) binding.favoriteItems).setOnClickListener(new SostituzioneClickListener(this, 5));

        // region >> Observers

        // Messages observer
        viewModel.messages.e(n(), new SostituzioneObserver(this, 0));

        // LoadingState observer
        viewModel.loadingState.e(n(), new SostituzioneObserver(this, 1));

        // codiceContenitoreText observer
        viewModel.codiceContenitoreText.e(n(), new SostituzioneObserver(this, 2));

        // matricolaText observer
        viewModel.matricolaText.e(n(), new SostituzioneObserver(this, 3));

        // motivoRimozioneText observer
        viewModel.motivoRimozioneText.e(n(), new SostituzioneObserver(this, 4));

        // noteText observer
        viewModel.noteText.e(n(), new SostituzioneObserver(this, 5));

        // pdrMagazzinoText observer
        viewModel.pdrMagazzinoText.e(n(), new SostituzioneObserver(this, 6));

        // newContenitoreText observer
        viewModel.newContenitoreText.e(n(), new SostituzioneObserver(this, 7));

        // substitutionDoneEvent observer
        contenitoreViewModel.substitutionDoneEvent.e(n(), new SostituzioneObserver(this, 8));
        // endregion
    }
    // endregion

    // region >> y
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Gonfia il layout XML
        View view = inflater.inflate(2131427432, container, false);
        // Each cast fixes the widget type for an id and throws ClassCastException on a mismatch;
        // the calls whose result is dropped only check presence, so a layout lacking any of these
        // views fails here with a NullPointerException naming the resource.
        FloatingActionButton recentItems = (FloatingActionButton) requireView(view, 2131231050);
        TextInputEditText codiceEditText = (TextInputEditText) requireView(view, 2131231141);
        requireView(view, 2131231144);
        requireView(view, 2131231173);
        requireView(view, 2131231177);
        requireView(view, 2131231245);
        TextInputEditText selectedIndex = (TextInputEditText) requireView(view, 2131231313);
        TextInputEditText keyBytes = (TextInputEditText) requireView(view, 2131231494);
        TextInputLayout dataBytes = (TextInputLayout) requireView(view, 2131231496);
        TextInputEditText matricolaEditText = (TextInputEditText) requireView(view, 2131231554);
        requireView(view, 2131231557);
        TextInputEditText secondList = (TextInputEditText) requireView(view, 2131231589);
        requireView(view, 2131231592);
        TextInputEditText thirdList = (TextInputEditText) requireView(view, 2131231662);
        requireView(view, 2131231665);
        FloatingActionButton favoriteItems = (FloatingActionButton) requireView(view, 2131231760);
        requireView(view, 2131231839);
        requireView(view, 2131231897);
        FloatingActionButton fourthList = (FloatingActionButton) requireView(view, 2131231979);
        requireView(view, 2131232034);
        requireView(view, 2131231995);
        requireView(view, 2131231999);

        // selectedCount holds the root view, which y returns at the end; the remaining fields keep
        // the widgets under the types the casts above checked.
        LiveDataStore viewBinding = new LiveDataStore();
        viewBinding.selectedCount = (ConstraintLayout) view;
        viewBinding.recentItems = recentItems;
        viewBinding.codiceEditText = codiceEditText;
        viewBinding.selectedIndex = selectedIndex;
        viewBinding.keyBytes = keyBytes;
        viewBinding.dataBytes = dataBytes;
        viewBinding.matricolaEditText = matricolaEditText;
        viewBinding.secondList = secondList;
        viewBinding.thirdList = thirdList;
        viewBinding.favoriteItems = favoriteItems;
        viewBinding.fourthList = fourthList;
        binding = viewBinding;

        // Must be assigned before both factories, which receive it.
        context = O();

        // Ottieni il ViewModel dal ViewModelProvider
        ViewModelFactory viewModelFactory = new ViewModelFactory(context, 27);
        // Built from this fragment's c() and b(), while the second provider below uses the
        // activity's, so the two view models come from different owners.
        x_2 provider = new x_2(c(), viewModelFactory, b());
        b_2 viewModelClass = j_2.a(SostituzioneViewModel.class);
        String viewModelName = t0_2.a(viewModelClass);
        if (viewModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the prefix androidx's ViewModelProvider uses for its default key plus the
        // class name, so repeated lookups through the same provider return the same instance.
        viewModel = (SostituzioneViewModel) provider.j(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));

        // Il ViewModel dei contenitori è condiviso con l'activity
        factory = new SharedViewModelFactory(context, 7);
        i activity = N();
        x_2 activityProvider = new x_2(activity.c(), factory, activity.b());
        b_2 contenitoreClass = j_2.a(ShoppingCartViewModel.class);
        String contenitoreName = t0_2.a(contenitoreClass);
        if (contenitoreName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        contenitoreViewModel = (ShoppingCartViewModel) activityProvider.j(contenitoreClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(contenitoreName));

        Bundle arguments = S;
        // Read once here, so later changes to these fields in contenitoreViewModel do not reach
        // viewModel; idClienteUtente must be set before the queries below that take it.
        viewModel.idContenitore = contenitoreViewModel.containerId;
        viewModel.codiceContenitore = contenitoreViewModel.ticketType;
        viewModel.matricola = contenitoreViewModel.pendingId;
        viewModel.idClienteUtente = contenitoreViewModel.sourceCode;

        // Popola le liste
        DbHelper dbHelper = viewModel.dbHelper;
        // The reason codes and names come from two keys of the same result map; only the names
        // reach the dialog in K.
        Map<String, List<String>> motivi = dbHelper.selectMotiviRimozione("2");
        viewModel.motivoRimozioneCodes = motivi.get("idRimozione");
        viewModel.motivoRimozioneNames = motivi.get("descrizione");
        viewModel.pdrMagazzinoIds = dbHelper.selectIdPdrDeiMagazzini(viewModel.idClienteUtente);
        // Names are looked up only for two or more ids, matching the check in K; with one id the
        // names list keeps whatever it held. clear() stops a second run of y on the same viewModel
        // from appending every name again.
        if (viewModel.pdrMagazzinoIds.size() > 1) {
            viewModel.pdrMagazzinoNames.clear();
            for (String idPdr : (List<String>) viewModel.pdrMagazzinoIds) {
                // One query per id, in id order, so pdrMagazzinoNames at index i describes
                // pdrMagazzinoIds at index i.
                viewModel.pdrMagazzinoNames.add(dbHelper.selectDescrizioneOfPdR(idPdr));
            }
        }
        Map<String, List<String>> contenitori = dbHelper.selectContenitoriInMagazzinoLike(viewModel.idClienteUtente, "");
        // These five lists are used side by side: the code search below turns a match in any of
        // three of them into one index, and K's adapter gets the displayed names plus copies of
        // three others.
        viewModel.newContenitoreIds = contenitori.get("idContenitore");
        viewModel.contenitoreCodes = contenitori.get("DescMateriale");
        viewModel.contenitoreNames = contenitori.get("matricole");
        viewModel.newContenitoreNames = contenitori.get("CodiceContenitore");
        viewModel.contenitoreTypes = contenitori.get("codElettronica");

        // Each argument is applied on its own; a null Bundle leaves every initial value untouched.
        if(arguments != null){
            // Tested with containsKey, so a key present with a null value still sets initialNote
            // to null.
            if (arguments.containsKey("note")){
                viewModel.initialNote = arguments.getString("note");
            }
            if((arguments.getString("selectedMotivoRimozione")) != null){
                // Integer.parseInt throws NumberFormatException for a non-numeric string; the
                // number is stored without comparing it to the list size, so "7" gives 7 even with
                // three reasons.
                int selezioneMotivo = Integer.parseInt(arguments.getString("selectedMotivoRimozione"));
                viewModel.initialMotivoIndex = selezioneMotivo;
            }
            if (arguments.containsKey("selectedNewContenitore")){
                // Only the key's presence is tested, so a null value reaches Integer.parseInt and
                // throws NumberFormatException. A successful code search below overwrites this
                // index.
                int selezioneNewCont = Integer.parseInt(arguments.getString("selectedNewContenitore"));
                viewModel.initialNewContenitoreIndex = selezioneNewCont;
            }
            codeSearch:
            if(arguments.containsKey("code")){
                // If the three lists are non-empty, a null code matches nothing, because equals
                // with null is false, and so ends in the not-found branch.
                String code = arguments.getString("code");
                List<String> newContenitoreNames = viewModel.newContenitoreNames;
                // A missing or empty list ends the code lookup here; the steps after it still
                // run, including the loading state.
                if(newContenitoreNames == null || newContenitoreNames.isEmpty()){
                    break codeSearch;
                }
                List<String> contenitoraoTypes = viewModel.contenitoreTypes;
                if(contenitoraoTypes == null || contenitoraoTypes.isEmpty()){
                    break codeSearch;
                }
                List<String> contenitoreNames = viewModel.contenitoreNames;
                if(contenitoreNames == null || contenitoreNames.isEmpty()){
                    break codeSearch;
                }
                // Lists are searched in a fixed priority and each loop stops at its first match:
                // if code sits at index 4 of contenitoreNames and index 2 of contenitoreTypes, and
                // nowhere in newContenitoreNames, the result is 4.
                int selectedIndexFound = -1;
                boolean found = false;
                // Cerca il codice in newContenitoreNames
                for (int i = 0; i < viewModel.newContenitoreNames.size(); i++) {
                    // Null entries are skipped, and equals is exact and case-sensitive, so "ab"
                    // does not match "AB".
                    if (viewModel.newContenitoreNames.get(i) != null && viewModel.newContenitoreNames.get(i).equals(code)) {
                        found = true;
                        selectedIndexFound = i;
                        break;
                    }
                }
                // Se non trovato in newContenitoreNames, cerca in contenitoreNames
                if (!found) {
                    for (int i = 0; i < viewModel.contenitoreNames.size(); i++) {
                        if (viewModel.contenitoreNames.get(i) != null && viewModel.contenitoreNames.get(i).equals(code)) {
                            found = true;
                            selectedIndexFound = i;
                            break;
                        }
                    }
                }
                // Se non trovato nemmeno in contenitoreNames, cerca in contenitoraoTypes
                if (!found) {
                    for (int i = 0; i < viewModel.contenitoreTypes.size(); i++) {
                        if (viewModel.contenitoreTypes.get(i) != null && viewModel.contenitoreTypes.get(i).equals(code)) {
                            found = true;
                            selectedIndexFound = i;
                            break;
                        }
                    }
                }
                // A match overrides any index taken from selectedNewContenitore.
                if (found) {
                    viewModel.initialNewContenitoreIndex = selectedIndexFound;
                } else {
                    // With no match, messages gets this resource id through l and
                    // initialNewContenitoreIndex keeps its earlier value.
                    viewModel.messages.l(2131820704);
                }
            }
            if((arguments.getString("idPdrMagazzino")) != null){
                String idPdrMagazzino = arguments.getString("idPdrMagazzino");
                // List.indexOf gives -1 when the id is absent and the first index when it repeats;
                // with ids "P1","P2" and "P2" the result is 1. This also runs with a single id,
                // when no PdR dialog exists.
                viewModel.selectedPdrMagazzino = viewModel.pdrMagazzinoIds.indexOf(idPdrMagazzino);
            }
        }

        // Set only after every list and initial index above is in place.
        viewModel.loadingState.l(Boolean.TRUE);

        // The same root view inflated above, returned as the fragment's view.
        return (ConstraintLayout) binding.selectedCount;
    }
    // endregion

    // region >> Altri metodi
    /**
     * Controlla che il testo non sia nullo, vuoto o uguale a "null"
     * @param text testo da controllare
     * @return true se il testo è valido
     */
    public static boolean isValidText(String text) {
        // Text is not trimmed, so " " counts as valid, while "null" in any letter case is
        // rejected.
        return text != null && !text.isEmpty() && !text.equalsIgnoreCase("null");
    }

    /**
     * Cerca una vista obbligatoria del layout
     * @throws NullPointerException se la vista manca
     */
    private static View requireView(View root, int id) {
        // Same check as in y: when the lookup returns null, getResourceName builds the message,
        // and it throws Resources.NotFoundException itself if the id is not a resource.
        View child = t5_2.a(root, id);
        if (child == null) {
            String s1 = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(s1);
        }
        return child;
    }

    // region >> metodi del Fragment
    /**
     * Rilascia il binding
     */
    @Override
    public final void A() {
        s0_3 = true;
        binding = null;
    }

    /**
     * Se ho i permessi per la posizione:
     * <ul>
     * <li>richiedo gli aggiornamenti sulla posizione</li>
     * </ul>
     */
    @Override
    public final void I() {
        s0_3 = true;
        // Updates are requested only when q() is true and the permission check returns 0,
        // Android's granted value; otherwise nothing is requested.
        if (q() && h0.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            viewModel.locationRepository.requestLocationUpdates();
        }
    }

    /**
     * Ferma gli aggiornamenti sulla posizione
     */
    @Override
    public final void J() {
        s0_3 = true;
        viewModel.locationRepository.removeLocationUpdates();
    }
    // endregion

    // endregion


}
