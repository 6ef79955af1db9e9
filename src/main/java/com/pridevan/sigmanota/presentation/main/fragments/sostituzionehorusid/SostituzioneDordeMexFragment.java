/*
 * Builds the screen for swapping one electronic unit in a container for another. onCreateView
 * inflates the form, checks that every required child view exists, and binds the kept ones. It
 * then takes the container id from an activity-scoped view model and copies it into a
 * fragment-scoped one, loads the old-unit, removal-reason and free-unit lists through that model's
 * dbHelper, and turns the navigation arguments into initial selections. onViewCreated builds the
 * pick dialogs from those lists and wires text watchers, click listeners and observers, each told
 * apart by an int selector. Location updates follow onResume and onStop, and the binding is
 * dropped with the view.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusid;

import app.push.GroupRowBinding;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;

import androidx.core.content.PermissionChecker;

import dordemex.DordeMexButtonClickListener;
import dordemex.DordeMexItemClickListener;
import dordemex.DordeMexObserver;
import dordemex.DordeMexTextWatcher;
import dordemex.SostituzioneDordeMexFragmentViewModel;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import app.binding.FormBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.main.ui.ShoppingCartViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.List;
import java.util.Map;

/**
 * Every collaborator is a public mutable field. The listener and observer objects get this
 * fragment as their first argument and read its state through these fields.
 */
public class SostituzioneDordeMexFragment extends BaseNavigationFragment {
    /**
     * Each of these three dialogs is assigned only in onViewCreated, and only when its backing
     * lists are non-empty, so on a fresh instance any of them can still be null.
     */
    public Dialog dialogDordeMexOld; // Dialog
    public Dialog dialogMotivoRimozione; // Dialog
    public Dialog dialogDordeMexNew; // Dialog
    /**
     * Kept after onCreateView because it is the factory for the activity-scoped
     * ShoppingCartViewModel lookup.
     */
    public ViewModelFactory viewModelFactory; // ViewModelFactory
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public FormBinding binding;
    public SostituzioneDordeMexFragmentViewModel viewModel; // SostituzioneDordeMexFragmentViewModel
    public ShoppingCartViewModel dordeMexViewModel; // ShoppingCartViewModel
    /**
     * Taken from requireContext() in onCreateView and later used for the dialogs and the location
     * permission check.
     */
    public Context context; // Context

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The inflated root is not attached to the container. It is later cast to ConstraintLayout
        // for the binding, so the layout's root must be that type or the cast throws
        // ClassCastException.
        final View view = inflater.inflate(R.layout.form, container, false);
        // Look up the required views; the first one missing is reported below
        int missingId;
        // The block can only be left through a break or the return at its end. Any code after it
        // therefore runs only when a lookup failed, and missingId then holds the ID of the view
        // that was not found.
        findViews: {
            missingId = 2131231046;
            final FloatingActionButton firstButton = (FloatingActionButton) ViewFinder.findChildViewById(view, missingId);
            if (firstButton == null) break findViews;
            missingId = 2131231047;
            final FloatingActionButton secondButton = (FloatingActionButton) ViewFinder.findChildViewById(view, missingId);
            if (secondButton == null) break findViews;
            missingId = 2131231145;
            final TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (firstInput == null) break findViews;
            missingId = 2131231146;
            // For this ID and the other unassigned checks, only the view's presence is required.
            // Of the 24 IDs checked, 11 views plus the root go into the binding.
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231147;
            final TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (secondInput == null) break findViews;
            missingId = 2131231148;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231175;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231179;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231193;
            final FloatingActionButton thirdButton = (FloatingActionButton) ViewFinder.findChildViewById(view, missingId);
            if (thirdButton == null) break findViews;
            missingId = 2131231247;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231408;
            final TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fourthInput == null) break findViews;
            missingId = 2131231409;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231410;
            final TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (fifthInput == null) break findViews;
            missingId = 2131231411;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231593;
            final TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (sixthInput == null) break findViews;
            missingId = 2131231594;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231666;
            final TextInputEditText seventhInput = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (seventhInput == null) break findViews;
            missingId = 2131231667;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231761;
            final FloatingActionButton fourthButton = (FloatingActionButton) ViewFinder.findChildViewById(view, missingId);
            if (fourthButton == null) break findViews;
            missingId = 2131231841;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231900;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131231980;
            final FloatingActionButton fifthButton = (FloatingActionButton) ViewFinder.findChildViewById(view, missingId);
            if (fifthButton == null) break findViews;
            missingId = 2131231997;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131232001;
            if (ViewFinder.findChildViewById(view, missingId) == null) break findViews;
            // This is reached only when all 24 lookups succeeded, so none of the arguments is
            // null.
            binding = new FormBinding((ConstraintLayout) view, firstButton, secondButton, firstInput, secondInput,
                    thirdButton, fourthInput, fifthInput, sixthInput, seventhInput, fourthButton, fifthButton);
            context = requireContext();

            // Initialize ViewModels, each stored under ViewModelProvider's default key
            final app.ticket.attivazione.ViewModelFactory listingFactory = new app.ticket.attivazione.ViewModelFactory(context, 29);
            // This provider uses the fragment's own ViewModelStore, so SostituzioneDordeMexFragmentViewModel is tied to
            // this fragment's lifetime.
            final GroupRowBinding listingProvider = new GroupRowBinding(getViewModelStore(), listingFactory, getDefaultViewModelCreationExtras());
            // Turns the Java class into the Kotlin class object that the provider's getViewModel
            // expects.
            final KClass listingClass = Reflection.getOrCreateKotlinClass(SostituzioneDordeMexFragmentViewModel.class);
            final String listingName = ClassNameHelper.getCanonicalName(listingClass);
            // A null canonical name stops the lookup here, before any key is built.
            if (listingName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key depends only on the class name, so every lookup of this class in the same
            // store uses the same key.
            viewModel = (SostituzioneDordeMexFragmentViewModel) listingProvider.getViewModel(listingClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(listingName));
            viewModelFactory = new ViewModelFactory(context, 7);
            // This provider is given the activity's store and creation extras, not the fragment's.
            // The ShoppingCartViewModel is therefore scoped to the activity, and the container id
            // read from it below comes from outside this fragment.
            final GroupRowBinding sharedProvider = new GroupRowBinding(requireActivity().getViewModelStore(), viewModelFactory, requireActivity().getDefaultViewModelCreationExtras());
            final KClass sharedClass = Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class);
            final String sharedName = ClassNameHelper.getCanonicalName(sharedClass);
            if (sharedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            dordeMexViewModel = (ShoppingCartViewModel) sharedProvider.getViewModel(sharedClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName));
            // dordeMexDirName must be set before the queries below, because the old Horus ID lookup
            // is filtered by it.
            viewModel.containerId = dordeMexViewModel.containerId;
            // Load Horus ID data
            final Map<String, List<String>> dordeMexOldData = viewModel.dbHelper.selectAllDordeMexDelContenitore(viewModel.containerId);
            viewModel.oldDordeMexCodes = dordeMexOldData.get("idElettronica");
            viewModel.oldDordeMexKinds = dordeMexOldData.get("codElettronica");
            viewModel.oldDordeMexSims = dordeMexOldData.get("simICCID");

            // Load motivo rimozione data
            final Map<String, List<String>> motivoData = viewModel.dbHelper.selectMotiviRimozione("3");
            viewModel.motivoModels = motivoData.get("idRimozione");
            viewModel.motivoDescriptions = motivoData.get("descrizione");

            // Load new Horus ID data
            final Map<String, List<String>> newDordeMexData = viewModel.dbHelper.selectDordeMexLiberi();
            // The id column lands in removedHorusIds and the code column in insertedHorusIds. The
            // code list is the one shown in the new-unit dialog and searched for a matching code
            // below.
            viewModel.removedHorusIds = newDordeMexData.get("idElettronica");
            viewModel.insertedHorusIds = newDordeMexData.get("codElettronica");
            viewModel.newDordeMexSims = newDordeMexData.get("simICCID");
            // Handle arguments
            final Bundle bundle = getArguments();
            // With no arguments, every initial selection keeps whatever value the view model
            // already holds.
            if (bundle != null) {
                if (bundle.containsKey("note")) viewModel.initialNoteInserimento = bundle.getString("note");
                // The index arrives as a string and is parsed. A non-numeric value throws
                // NumberFormatException and aborts view creation.
                if (bundle.getString("selectedDordeMexOld", null) != null)
                    viewModel.initialOldDordeMexIndex =
                            Integer.parseInt(bundle.getString("selectedDordeMexOld"));
                // A code given directly is applied after selectedDordeMexOld, so it overrides that
                // index. An unknown code keeps whatever index was already set and dispatches an
                // error instead.
                if (bundle.getString("newDordeMexOld", null) != null) {
                    // The match is made against the code list that the old-unit dialog displays.
                    // For example, with oldDordeMexKinds ["A","B","C"] and newDordeMexOld "C", the
                    // initial index becomes 2 even if selectedDordeMexOld was "0".
                    if (viewModel.oldDordeMexKinds.contains(bundle.getString("newDordeMexOld"))) {
                        viewModel.initialOldDordeMexIndex =
                                viewModel.oldDordeMexKinds.indexOf(bundle.getString("newDordeMexOld"));
                    } else viewModel.messageEvent.l(2131820704);
                }
                if (bundle.getString("selectedMotivoRimozione", null) != null)
                    viewModel.initialMotivoIndex =
                            Integer.parseInt(bundle.getString("selectedMotivoRimozione"));
                if (bundle.getString("selectedDordeMexNew", null) != null)
                    viewModel.initialNewDordeMexIndex =
                            Integer.parseInt(bundle.getString("selectedDordeMexNew"));
                // The same rule applies to the new Horus ID: a known code overrides
                // selectedDordeMexNew, and an unknown one only raises the error.
                if (bundle.getString("newDordeMexNew", null) != null) {
                    if (viewModel.insertedHorusIds.contains(bundle.getString("newDordeMexNew"))) {
                        viewModel.initialNewDordeMexIndex =
                                viewModel.insertedHorusIds.indexOf(bundle.getString("newDordeMexNew"));
                    } else viewModel.messageEvent.l(2131820704);
                }
                // The SIM value is applied only when present. Unlike the index keys, it uses
                // getString without a default.
                if (bundle.getString("iccidSimDordeMexNew") != null)
                    viewModel.initialNewDordeMexValue = bundle.getString("iccidSimDordeMexNew");
            }
            // This is set only after every list and initial value above is in place. Its observer
            // is attached in onViewCreated, after this method returns, so the view model is
            // complete before anything reacts to it.
            viewModel.dataLoaded.l(true);
            return binding.layout;
        }
        // Uses the missing view's resource entry name to make the error readable.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override public final void onViewCreated(@NonNull final View v, @Nullable final Bundle savedInstanceState) {
        // Setup dialogs
        final List<String> dordeMexIdsOld = viewModel.oldDordeMexKinds;
        final List<String> dordeMexCodesOld = viewModel.oldDordeMexCodes;
        // Both the shown code list and the id list must be non-empty. Otherwise no dialog is built
        // and dialogDordeMexOld keeps its previous value.
        if (!isListEmpty(dordeMexIdsOld) && !isListEmpty(dordeMexCodesOld)) {
            dialogDordeMexOld = showSelectionDialog(getString(R.string.label_seleziona_horus), dordeMexIdsOld, new DordeMexItemClickListener(this, dordeMexIdsOld, 2), context);
        }

        final List<String> motivoDescriptions = viewModel.motivoDescriptions;
        final List<String> motivoIds = viewModel.motivoModels;
        if (!isListEmpty(motivoDescriptions) && !isListEmpty(motivoIds)) {
            // The same DordeMexItemClickListener class serves all three dialogs. The trailing int
            // picks the role: 2 for the old unit, 0 for the removal reason, 1 for the new unit.
            // Each listener also receives the same list the dialog displays.
            dialogMotivoRimozione = showSelectionDialog(getString(R.string.label_motivo_rimozione), motivoDescriptions, new DordeMexItemClickListener(this, motivoDescriptions, 0), context);
        }

        final List<String> dordeMexIdsNew = viewModel.removedHorusIds;
        final List<String> dordeMexCodesNew = viewModel.insertedHorusIds;
        if (!isListEmpty(dordeMexCodesNew) && !isListEmpty(dordeMexIdsNew)) {
            // This dialog's labels are the code list, matching the list searched for the
            // newDordeMexNew argument.
            dialogDordeMexNew = showSelectionDialog(getString(R.string.label_seleziona_horus), dordeMexCodesNew, new DordeMexItemClickListener(this, dordeMexCodesNew, 1), context);
        }

        // Setup text watchers
        binding.thirdInput.addTextChangedListener(new DordeMexTextWatcher(this, 0));
        // Only these two inputs get watchers, with selectors 0 and 1.
        binding.sixthInput.addTextChangedListener(new DordeMexTextWatcher(this, 1));
        // Setup button listeners
        binding.secondInput.setOnClickListener(new DordeMexButtonClickListener(this, 1));
        binding.secondButton.setOnClickListener(new DordeMexButtonClickListener(this, 2));
        binding.fifthInput.setOnClickListener(new DordeMexButtonClickListener(this, 3));
        binding.inputText.setOnClickListener(new DordeMexButtonClickListener(this, 4));
        binding.actionButton.setOnClickListener(new DordeMexButtonClickListener(this, 5));
        binding.thirdButton.setOnClickListener(new DordeMexButtonClickListener(this, 6));
        binding.fifthButton.setOnClickListener(new DordeMexButtonClickListener(this, 7));
        binding.fourthButton.setOnClickListener(new DordeMexButtonClickListener(this, 0));
        // Observe ViewModel events
        viewModel.messageEvent.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 0));
        dordeMexViewModel.errorMessage.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 1));
        viewModel.dataLoaded.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 2));
        viewModel.dordeMexOldSelectedEvent.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 3));
        viewModel.dordeMexNewSelectedEvent.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 4));
        viewModel.motivoText.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 5));
        viewModel.noteInserimentoText.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 6));
        viewModel.referenceText.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 7));
        viewModel.noteRimozioneText.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 8));
        // Two of these ten observers watch the shared activity-scoped model, selector 1 for its
        // errors and 9 for its completion event. The rest watch the fragment's own model.
        dordeMexViewModel.replacementDoneEvent.observe(getViewLifecycleOwner(), new DordeMexObserver(this, 9));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Location updates are requested only while the fragment is attached and fine location is
        // granted. Without the permission, nothing is requested and the screen works without
        // location.
        if (isAdded() && PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.repository.requestLocationUpdates();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removal runs on every stop, whether or not updates were requested. Because the request
        // is made in onResume and not onStart, updates keep running while the fragment is paused
        // but still started, and they are requested again on each resume.
        viewModel.repository.removeLocationUpdates();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment instance may live on. Any use of binding
        // after this point, before the next onCreateView rebuilds it, sees null.
        binding = null;
    }
}
