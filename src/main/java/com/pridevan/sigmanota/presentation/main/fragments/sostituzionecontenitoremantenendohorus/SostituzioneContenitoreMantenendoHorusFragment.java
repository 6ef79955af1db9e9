/*
 * Drives a form for replacing a container: it inflates the layout, checks that every required view
 * exists, and wires two view models. One view model belongs to this fragment and the other is
 * shared through the activity. onCreateView copies the current container's identifiers from the
 * shared cart model into the fragment's model, loads removal reasons, container types and
 * warehouse PdR options from DbHelper, and stores any selections passed in the arguments.
 * onViewCreated runs next and needs the fields onCreateView set; it builds the selection dialogs,
 * attaches click listeners and text watchers, and observes the model's LiveData. Location updates
 * are requested in onResume and removed in onPause.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import activity.ComponentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.BLE.BleApplication;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.elvaza.ContainerClickListener;
import app.elvaza.ContainerDropdownListener;
import app.elvaza.ContainerObserver;
import app.elvaza.ContainerReplaceViewModel;
import app.elvaza.ContainerTextWatcher;

import app.binding.SostituzioneContenitoreMantenendoHorusBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.horus.selection.ViewModelFactory;

import injection.AppViewModelFactory;

import app.main.ui.ShoppingCartViewModel;

import app.shim.BaseNavigationFragment;

import app.util.DataUtils;

import ble.reader.BleSession;

import androidx.core.content.PermissionChecker;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import viewmodel.ViewModelProviderCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SostituzioneContenitoreMantenendoHorusFragment extends BaseNavigationFragment {

    /**
     * Assigned only after every required view has been found in onCreateView, and set back to null
     * in onDestroyView, so it is usable only while the view exists.
     */
    public SostituzioneContenitoreMantenendoHorusBinding binding;
    /**
     * Scoped to this fragment's ViewModelStore, so it outlives view recreation; onCreateView fills
     * it with the container identity, option lists and pending selections.
     */
    public ContainerReplaceViewModel mainViewModel;
    /**
     * Scoped to the activity's ViewModelStore, so other fragments of the same activity get this
     * instance; it supplies the identifiers copied into mainViewModel, and its insertDoneEvent is
     * observed.
     */
    public ShoppingCartViewModel magazzinoViewModel;
    public ViewModelFactory viewModelFactory;
    public BleSession bleManager;
    public DataUtils selectedTags;
    /**
     * Taken from requireContext in onCreateView; onResume and the dialogs read it, so it must be
     * set before they run.
     */
    public Context context;
    /**
     * Each dialog is built in onViewCreated only when both its id list and its label list are
     * non-empty; otherwise the field is not assigned there.
     */
    public Dialog dialogMotivoRimozione;
    public Dialog dialogTipoContenitore;
    public Dialog dialogConferma;
    public Dialog dialogPdr;

    public SostituzioneContenitoreMantenendoHorusFragment() {
        super();
    }

    /**
     * Rejects null, the empty string and the literal text "null" in any letter case: "NULL" gives
     * false, while " " gives true because blanks are not trimmed.
     */
    public static boolean isValidString(String value) {
        return value != null &&
                !value.isEmpty() &&
                !value.equalsIgnoreCase("null");
    }
    /**
     * Dropping the binding releases the view references while the fragment instance and its view
     * model live on.
     */
    @Override public final void onDestroyView() { mCalled = true; binding = null; }
    @Override public final void onResume()  {
        mCalled = true;
        // Location updates start only when the fragment is attached and fine-location permission
        // is granted (0 is PermissionChecker.PERMISSION_GRANTED); without permission this resume
        // requests nothing.
        if (isAdded() && PermissionChecker.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == 0)
            mainViewModel.containerRepository.requestLocationUpdates();
    }
    /**
     * Removal runs on every pause, whether or not onResume actually requested updates.
     */
    @Override public final void onPause()   { mCalled = true; mainViewModel.containerRepository.removeLocationUpdates(); }
    /**
     * Validates the inflated layout, creates the binding and both view models, then loads the
     * option lists and the argument values into mainViewModel before returning the root view.
     */
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427433, container, false);
        int id;
        // Every required view must be present; the first missing one is reported by its resource name
        missingId: {
            // id is reassigned before each lookup, so on a break it still holds the id that was
            // not found.
            id = 2131231052;
            FloatingActionButton scanCodiceButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (scanCodiceButton == null) break missingId;
            id = 2131231055;
            FloatingActionButton scanTagButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (scanTagButton == null) break missingId;
            id = 2131231139;
            TextInputEditText codiceNewInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (codiceNewInput == null) break missingId;
            id = 2131231140;
            // Several views are only checked for presence and are not passed to the binding.
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231142;
            TextInputEditText codiceInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (codiceInput == null) break missingId;
            id = 2131231143;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231174;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231178;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231254;
            if (ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231493;
            TextInputEditText pdrMagazzinoInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (pdrMagazzinoInput == null) break missingId;
            id = 2131231495;
            TextInputLayout pdrMagazzinoLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (pdrMagazzinoLayout == null) break missingId;
            id = 2131231552;
            TextInputEditText matricolaNewInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (matricolaNewInput == null) break missingId;
            id = 2131231553;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231555;
            TextInputEditText matricolaInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (matricolaInput == null) break missingId;
            id = 2131231556;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231576;
            TextInputEditText tipoContenitoreInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (tipoContenitoreInput == null) break missingId;
            id = 2131231577;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231590;
            TextInputEditText motivoInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (motivoInput == null) break missingId;
            id = 2131231591;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231663;
            TextInputEditText noteInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (noteInput == null) break missingId;
            id = 2131231664;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231759;
            FloatingActionButton confermaButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (confermaButton == null) break missingId;
            id = 2131231831;
            if ((MaterialTextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231840;
            if ((ScrollView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231947;
            TextInputEditText modelNameInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (modelNameInput == null) break missingId;
            id = 2131231948;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231949;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131231951;
            TextInputEditText tagInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (tagInput == null) break missingId;
            id = 2131231939;
            FloatingActionButton readTagButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (readTagButton == null) break missingId;
            id = 2131231978;
            FloatingActionButton clearButton = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
            if (clearButton == null) break missingId;
            id = 2131231996;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131232000;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = 2131232212;
            TextInputEditText modelloInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (modelloInput == null) break missingId;
            id = 2131232213;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;

            // The root view is cast to ConstraintLayout, so the inflated layout's top element must
            // be one.
            binding = new SostituzioneContenitoreMantenendoHorusBinding((ConstraintLayout) view, scanCodiceButton,
                    scanTagButton, codiceNewInput, codiceInput, pdrMagazzinoInput, pdrMagazzinoLayout,
                    matricolaNewInput, matricolaInput, tipoContenitoreInput, motivoInput, noteInput,
                    confermaButton, modelNameInput, tagInput, readTagButton, clearButton,
                    modelloInput);
            context = requireContext();

            // Container view model, scoped to this fragment
            AppViewModelFactory containerFactory = new AppViewModelFactory(context, 28);
            // Using the fragment's own store and creation extras keeps this view model private to
            // this fragment.
            ViewModelStore store = getViewModelStore();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            ViewModelProviderCore provider = new ViewModelProviderCore(store, containerFactory, extras);
            KClass containerClass = Reflection.getOrCreateKotlinClass(ContainerReplaceViewModel.class);
            String containerClassName = ClassNameHelper.getQualifiedName(containerClass);
            // The qualified name is null for classes that have none, such as local or anonymous
            // classes, and no key could be formed for them.
            if (containerClassName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key follows the standard ViewModelProvider default-key format, so repeated
            // requests for the same class in this store share one key.
            mainViewModel = (ContainerReplaceViewModel) provider.getViewModel(containerClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(containerClassName));

            // Cart view model, shared with the activity
            viewModelFactory = new ViewModelFactory(context, 7);
            // Repeating the lookup against the activity's store, instead of the fragment's, makes
            // the cart model shared with the activity's other fragments.
            ComponentActivity activity = requireActivity();
            ViewModelFactory factory = viewModelFactory;
            ViewModelStore activityStore = activity.getViewModelStore();
            CreationExtras activityExtras = activity.getDefaultViewModelCreationExtras();
            ViewModelProviderCore activityProvider = new ViewModelProviderCore(activityStore, factory, activityExtras);
            KClass cartClass = Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class);
            String cartClassName = ClassNameHelper.getQualifiedName(cartClass);
            if (cartClassName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            magazzinoViewModel = (ShoppingCartViewModel) activityProvider.getViewModel(cartClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(cartClassName));

            // DataUtils is obtained through getInstance rather than constructed here.
            selectedTags = DataUtils.getInstance();
            // The BLE session comes from the application object, so the activity's application
            // must be a BleApplication or this cast fails.
            bleManager = ((BleApplication) getActivity().getApplication()).bleSession;
            Bundle args = mArguments;
            ContainerReplaceViewModel viewModel = mainViewModel;
            ShoppingCartViewModel cartViewModel = magazzinoViewModel;
            // These copies need magazzinoViewModel, which is why the cart model is fetched before
            // this point.
            viewModel.codiceContenitore = cartViewModel.ticketType;
            viewModel.idContenitore = cartViewModel.containerId;
            viewModel.matricola = cartViewModel.pendingId;
            viewModel.idClienteUtente = cartViewModel.sourceCode;

            DbHelper dbHelper = viewModel.dbHelper;
            // Each map value is a column list keyed by name; a key missing from the map makes get
            // return null, and onViewCreated checks the lists with isListEmpty before using them.
            Map<String, List<String>> motivi = dbHelper.selectMotiviRimozione("2");
            viewModel.motivoValues = motivi.get("idRimozione");
            viewModel.motivoLabels = motivi.get("descrizione");
            // The labels are cleared first because the view model survives view recreation, and
            // refilling without clearing would add the same descriptions again.
            viewModel.pdrMagazzinoLabels.clear();
            // Descriptions are loaded only for more than one PdR. With ids ["A","B"], two
            // selectDescrizioneOfPdR lookups give two labels in the same order. With zero or one
            // id, the label list stays empty.
            if ((viewModel.pdrMagazzinoIds = dbHelper.selectIdPdrDeiMagazzini(viewModel.idClienteUtente)).size() > 1) {
                for (String pdrId : (List<String>) viewModel.pdrMagazzinoIds) {
                    viewModel.pdrMagazzinoLabels.add(dbHelper.selectDescrizioneOfPdR(pdrId));
                }
            }
            Map<String, List<String>> tipi = dbHelper.selectTipiContenitore();
            viewModel.tipoValues = tipi.get("idContenitori");
            viewModel.tipoLabels = tipi.get("tipiContenitori");

            // Arguments are optional; without them no pending selection is set here.
            if (args != null) {
                if (args.getString("selectedMotivoRimozione", null) != null) {
                    // The argument is a numeric string used as a list index; non-numeric text
                    // makes Integer.parseInt throw NumberFormatException.
                    viewModel.pendingMotivoIndex = Integer.parseInt(args.getString("selectedMotivoRimozione"));
                }
                // containsKey is used here, so a note key stored with a null value still assigns
                // null to initialNote.
                if (args.containsKey("note")) {
                    viewModel.initialNote = args.getString("note");
                }
                if (args.getString("idPdrMagazzino") != null) {
                    String idPdrMagazzino = args.getString("idPdrMagazzino");
                    // This depends on pdrMagazzinoIds being loaded above; an id not in the list
                    // gives indexOf -1.
                    viewModel.selectedPdrIndex = viewModel.pdrMagazzinoIds.indexOf(idPdrMagazzino);
                }
                // Without a default, getString returns null for an absent key, so each of these
                // fields is assigned only when its argument is present.
                if (args.getString("idNewContenitore", null) != null) {
                    viewModel.idNewContenitore = args.getString("idNewContenitore");
                }
                if (args.getString("matricolaNew") != null) {
                    viewModel.initialMatricolaNew = args.getString("matricolaNew");
                }
                if (args.getString("codiceContenitoreNew") != null) {
                    viewModel.initialCodiceNew = args.getString("codiceContenitoreNew");
                }
                if (args.getString("tagContenitoreHEX") != null) {
                    viewModel.initialTagHex = args.getString("tagContenitoreHEX");
                }
                if (args.getString("tagContenitoreChar") != null) {
                    viewModel.initialTagChar = args.getString("tagContenitoreChar");
                }
                if (args.getString("tipoContenitore", null) != null) {
                    // Type and model positions, like the reason, are parsed from strings and
                    // stored as pending indices for later use.
                    viewModel.pendingTipoIndex = Integer.parseInt(args.getString("tipoContenitore"));
                }
                if (args.getString("modelloContenitore", null) != null) {
                    viewModel.pendingModelloIndex = Integer.parseInt(args.getString("modelloContenitore"));
                }
            }
            // The observer for loadingLive is attached only in onViewCreated; LiveData delivers
            // this latest value once that observer becomes active.
            viewModel.loadingLive.setValue(Boolean.TRUE);
            return binding.root;
        }
        // Reached only through a break; getResourceName turns the failing id into a readable name
        // and throws Resources.NotFoundException if the id cannot be resolved.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the lists and fields filled in onCreateView, so it must run after a successful
     * onCreateView.
     */
    @Override public final void onViewCreated(View view) {

        List<String> motivoDescrizioni = mainViewModel.motivoLabels;
        List<String> motivoIds = mainViewModel.motivoValues;
        // The reason and type dialogs are created in advance with their labels and a
        // ContainerDropdownListener; the click listeners on the inputs then use these fields.
        if (!BaseNavigationFragment.isListEmpty(motivoDescrizioni) && !BaseNavigationFragment.isListEmpty(motivoIds))
            dialogMotivoRimozione = BaseNavigationFragment.showSelectionDialog(getString(R.string.motivoSostituzioneContenitoreLabel), motivoDescrizioni,
                    new ContainerDropdownListener(this, motivoDescrizioni, 1), context);

        List<String> tipoIds = mainViewModel.tipoValues;
        List<String> tipoDescrizioni = mainViewModel.tipoLabels;
        if (!BaseNavigationFragment.isListEmpty(tipoIds) && !BaseNavigationFragment.isListEmpty(tipoDescrizioni))
            dialogTipoContenitore = BaseNavigationFragment.showSelectionDialog(getString(R.string.selezionaTipoContenitoreLabel), tipoDescrizioni,
                    new ContainerDropdownListener(this, tipoDescrizioni, 0), context);

        binding.motivoInput.setOnClickListener(new ContainerClickListener(this,0));
        // The warehouse PdR selector is used only when more than one PdR id was loaded, which
        // matches the condition under which labels were filled in onCreateView.
        if(mainViewModel.pdrMagazzinoIds.size()>1) {
            if (mainViewModel.pdrMagazzinoIds.size() > 1) {
                List<String> pdrMagazzinoIds = mainViewModel.pdrMagazzinoIds;
                ArrayList<String> pdrMagazzinoDescrizioni = mainViewModel.pdrMagazzinoLabels;
                if (!BaseNavigationFragment.isListEmpty(pdrMagazzinoIds) && !BaseNavigationFragment.isListEmpty(pdrMagazzinoDescrizioni))
                    dialogPdr = BaseNavigationFragment.showSelectionDialog(getString(R.string.selezionaPdRMagazzinoLabel), pdrMagazzinoDescrizioni,
                            new ContainerDropdownListener(this, pdrMagazzinoDescrizioni, 2), context);
            }

            // Visibility is set only in this branch; with one or no PdR the layout keeps whatever
            // visibility the layout file gives it.
            binding.pdrMagazzinoLayout.setVisibility(View.VISIBLE);
            binding.pdrMagazzinoInput.setOnClickListener(new ContainerClickListener(this,1));
        }
        // Each watcher gets this fragment and a number that tells ContainerTextWatcher which field
        // it tracks.
        binding.noteInput.addTextChangedListener(new ContainerTextWatcher(this,0));
        binding.matricolaNewInput.addTextChangedListener(new ContainerTextWatcher(this,1));

        // Click listeners follow the same pattern as the watchers, with ContainerClickListener
        // told the action by its number.
        binding.scanCodiceButton.setOnClickListener(new ContainerClickListener(this,2));
        binding.codiceNewInput.addTextChangedListener(new ContainerTextWatcher(this,2));

        binding.scanTagButton.setOnClickListener(new ContainerClickListener(this,3));
        binding.tagInput.addTextChangedListener(new ContainerTextWatcher(this,3));

        binding.readTagButton.setOnClickListener(new ContainerClickListener(this,4));
        binding.modelloInput.setOnClickListener(new ContainerClickListener(this,5));
        binding.tipoContenitoreInput.setOnClickListener(new ContainerClickListener(this,6));
        binding.clearButton.setOnClickListener(new ContainerClickListener(this,7));
        binding.confermaButton.setOnClickListener(new ContainerClickListener(this,8));

        // Observers are tied to the view's lifecycle owner, so they are removed when the view is
        // destroyed and a recreated view does not get duplicates.
        mainViewModel.messageEvent.observe(getViewLifecycleOwner(), new ContainerObserver(this,5));
        mainViewModel.loadingLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,10));
        mainViewModel.codiceLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,11));
        mainViewModel.matricolaLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,12));
        mainViewModel.motivoLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,13));
        mainViewModel.noteLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,0));
        mainViewModel.pdrMagazzinoLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,1));
        mainViewModel.matricolaNewLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,2));
        mainViewModel.codiceNewLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,3));
        mainViewModel.tagHexLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,4));
        mainViewModel.tagCharLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,6));
        mainViewModel.modelNameLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,7));
        mainViewModel.modelloLive.observe(getViewLifecycleOwner(), new ContainerObserver(this,8));
        // This one observes the activity-scoped cart model, so an insert finished through that
        // shared model reaches this screen.
        magazzinoViewModel.insertDoneEvent.observe(getViewLifecycleOwner(), new ContainerObserver(this,9));
    }
}
