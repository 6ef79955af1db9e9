/*
 * Drives the removal of a HorusUs from a container. onCreateView checks ten views, builds a
 * CausaleBinding and also does the data setup. It gets a fragment-scoped RimozioneHorusUsViewModel
 * and an activity-scoped ShoppingCartViewModel, loads the container's HorusUs and the removal
 * reasons, and applies any preselection from the arguments. onViewCreated then opens the selection
 * dialogs, attaches listeners and registers seven observers. onResume and onPause start and stop
 * location updates through the model's repository. Because onViewCreated and the lifecycle
 * callbacks read viewModel, they depend on onCreateView having completed the setup.
 */
package com.pridevan.sigmanota.presentation.main.fragments.rimozionehorusus;

import app.horus.selection.SharedViewModelFactory;
import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.attivazione.ViewModelFactory;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.main.ui.ShoppingCartViewModel;
import app.push.GroupRowBinding;
import app.shim.BaseNavigationFragment;
import app.causale.CausaleBinding;
import rimozione.horusus.RimozioneClickListener;
import rimozione.horusus.RimozioneHorusUsViewModel;
import rimozione.horusus.RimozioneObserver;
import rimozione.horusus.SelectionDialogListener;
import h0.a_2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class RimozioneHorusUsFragment extends BaseNavigationFragment {
    /**
     * Set near the end of onCreateView and cleared in onDestroyView; null whenever the fragment
     * has no view.
     */
    public CausaleBinding binding;

    /**
     * Assigned in onViewCreated only when both HorusUs lists are non-empty, so it can stay null.
     */
    public Dialog idDialog;
    /**
     * Assigned in onViewCreated only when both reason lists are non-empty, otherwise left as it
     * was.
     */
    public Dialog reasonDialog;

    public Context context;

    public RimozioneHorusUsViewModel viewModel;

    /**
     * Comes from the activity's ViewModelStore, so any fragment of the same activity that asks
     * under the same key gets this same instance.
     */
    public ShoppingCartViewModel sharedViewModel;

    /**
     * Kept in a field after onCreateView creates it for the shared model lookup.
     */
    public SharedViewModelFactory factory;



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the view references while the fragment and both models stay alive.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(q()) {
            // Location updates are requested only when q() holds and the comparison with
            // PERMISSION_GRANTED succeeds.
            if (a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Permesso di localizzazione già concesso, avvia il servizio di localizzazione
                viewModel.repository.requestLocationUpdates();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, even if onResume did not request updates.
        viewModel.repository.removeLocationUpdates();
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // Dialog di selezione dell'HorusUs
        if (!isListEmpty(viewModel.horusUsNames) && !isListEmpty(viewModel.horusUsIds)) {
            // The lists read here were loaded in onCreateView, which always runs first. The dialog
            // is built only when both names and IDs are present, and its listener receives the
            // same name list together with a 0 selector.
            idDialog=showSelectionDialog(getString(R.string.hulalk_what_hus_prompt ), viewModel.horusUsNames, new SelectionDialogListener(RimozioneHorusUsFragment.this,viewModel.horusUsNames,0), this.context);
        }

        // Dialog di selezione della causale
        if (!isListEmpty(viewModel.motivoNames) && !isListEmpty(viewModel.motivoIds)) {
            // Same pattern for the reason list, with selector 1 so the listener can tell the two
            // dialogs apart.
            reasonDialog=showSelectionDialog(getString(R.string.hulalk_what_reason_prompt), viewModel.motivoNames, new SelectionDialogListener(RimozioneHorusUsFragment.this,viewModel.motivoNames,1), this.context);
        }

        ((TextInputEditText) binding.noteInput).addTextChangedListener(new FragmentTextWatcher(14, this));
        ((TextInputEditText) binding.horusUsInput).setOnClickListener(new RimozioneClickListener(this,4));
        ((FloatingActionButton) binding.scanButton).setOnClickListener(new RimozioneClickListener(this,0));
        ((TextInputEditText) binding.motivoInput).setOnClickListener(new RimozioneClickListener(this,1));
        ((FloatingActionButton) binding.confirmButton).setOnClickListener(new RimozioneClickListener(this,2));
        ((FloatingActionButton) binding.secondaryButton).setOnClickListener(new RimozioneClickListener(this,3));

        // All seven registrations use the view lifecycle owner, so they end with the view. Values
        // set in onCreateView, such as messageEvent and loadingState, are delivered once these
        // observers become active.
        viewModel.messageEvent.observe(getViewLifecycleOwner(), new RimozioneObserver(this,0));
        // Two of the observed LiveData belong to the activity-scoped shared model, which the other
        // five do not.
        sharedViewModel.errorMessage.observe(getViewLifecycleOwner(), new RimozioneObserver(this,1));
        viewModel.loadingState.observe(getViewLifecycleOwner(), new RimozioneObserver(this,2));
        viewModel.horusUsText.observe(getViewLifecycleOwner(), new RimozioneObserver(this,3));
        viewModel.motivoText.observe(getViewLifecycleOwner(), new RimozioneObserver(this,4));
        viewModel.noteText.observe(getViewLifecycleOwner(), new RimozioneObserver(this,5));
        sharedViewModel.liberationDoneEvent.observe(getViewLifecycleOwner(), new RimozioneObserver(this,6));
    }




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427426, container, false);
        int id = 2131231151;
        // id always holds the ID of the lookup in progress, so the exception below names the first
        // missing view.
        TextInputEditText horusUsInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231151);
        if (horusUsInput != null) {
            id = 2131231156;
            // This layout is only checked for presence and not stored.
            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131231156) != null) {
                id = 2131231278;
                // Presence check only; the result is discarded.
                if (ViewFinder.findChildViewById(view, 2131231278) != null) {
                    id = 2131231595;
                    TextInputEditText motivoInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231595);
                    if (motivoInput != null) {
                        id = 2131231598;
                        if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131231598) != null) {
                            id = 2131231668;
                            TextInputEditText noteInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231668);
                            if (noteInput != null) {
                                id = 2131231671;
                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131231671) != null) {
                                    id = 2131231748;
                                    FloatingActionButton scanButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231748);
                                    if (scanButton != null) {
                                        id = 2131231758;
                                        FloatingActionButton secondaryButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231758);
                                        if (secondaryButton != null) {
                                            id = 2131231814;
                                            // This text view is required but not kept in the
                                            // binding.
                                            if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231814) != null) {
                                                id = 2131231977;
                                                FloatingActionButton confirmButton = (FloatingActionButton) ViewFinder.findChildViewById(view,
                                                        2131231977);
                                                if (confirmButton != null) {
                                                    // The binding is created before the model setup, so
                                                    // it exists even if a later step throws.
                                                    binding = new CausaleBinding((ConstraintLayout) view, horusUsInput, motivoInput, noteInput,
                                                            scanButton, secondaryButton, confirmButton);

                                                    // ViewModel del fragment
                                                    context = requireContext();
                                                    // context is assigned here rather than in
                                                    // onViewCreated because the model setup below needs
                                                    // it during onCreateView.
                                                    ViewModelFactory viewModelFactory = new ViewModelFactory(context, 24);
                                                    ViewModelStore store = getViewModelStore();
                                                    CreationExtras extras = getDefaultViewModelCreationExtras();
                                                    // The fragment-scoped model survives view
                                                    // recreation, so its lists and preselections carry
                                                    // over to a new view.
                                                    GroupRowBinding provider = new GroupRowBinding(store, viewModelFactory, extras);
                                                    KClass modelClass = Reflection.getOrCreateKotlinClass(RimozioneHorusUsViewModel.class);
                                                    String modelName = ClassNameHelper.getQualifiedName(modelClass);
                                                    // No qualified name means no lookup key, so the
                                                    // lookup is refused before creation.
                                                    if (modelName == null) {
                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                    }
                                                    viewModel = (RimozioneHorusUsViewModel) provider.get(modelClass,
                                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                            .concat(modelName));

                                                    // ViewModel condiviso con l'activity
                                                    factory = new SharedViewModelFactory(context, 7);
                                                    // Scoped to the activity's store, so this model's
                                                    // state is shared beyond this fragment.
                                                    ComponentActivity activity = requireActivity();
                                                    SharedViewModelFactory activityFactory = factory;
                                                    ViewModelStore activityStore = activity.getViewModelStore();
                                                    CreationExtras activityExtras = activity.getDefaultViewModelCreationExtras();
                                                    GroupRowBinding activityProvider = new GroupRowBinding(activityStore, activityFactory, activityExtras);
                                                    KClass sharedClass = Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class);
                                                    String sharedName = ClassNameHelper.getQualifiedName(sharedClass);
                                                    if (sharedName == null) {
                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                    }
                                                    ShoppingCartViewModel shared = sharedViewModel = (ShoppingCartViewModel) activityProvider.get(sharedClass,
                                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                            .concat(sharedName));

                                                    // getArguments can be null, in which case all
                                                    // preselection steps are skipped.
                                                    Bundle args = getArguments();
                                                    RimozioneHorusUsViewModel model = viewModel;
                                                    // The container ID comes from the shared model and
                                                    // is copied into this fragment's model before it is
                                                    // used as the query key.
                                                    String containerId = model.contenitoreId = shared.containerId;
                                                    DbHelper dbHelper = model.dbHelper;
                                                    // The returned map is split into two parallel lists,
                                                    // IDs and display codes, so index i in one matches
                                                    // index i in the other.
                                                    Map<String, List<String>> horusUs = dbHelper.selectAllHorusUsDelContenitore(containerId);
                                                    model.horusUsIds = horusUs.get("idElettronica");
                                                    model.horusUsNames = horusUs.get("codElettronica");
                                                    // Removal reasons are loaded with a fixed argument
                                                    // and split into parallel ID and description lists
                                                    // in the same way.
                                                    Map<String, List<String>> motivi = dbHelper.selectMotiviRimozione("3");
                                                    model.motivoIds = motivi.get("idRimozione");
                                                    model.motivoNames = motivi.get("descrizione");
                                                    if (args != null) {
                                                        // The note is copied only when the key is present,
                                                        // so an earlier preloadedNote is kept otherwise.
                                                        if (args.containsKey("note")) {
                                                            model.preloadedNote = args.getString("note");
                                                        }
                                                        if (args.getString("selectedHorusUs", null) != null) {
                                                            // The argument must hold digits, or parseInt throws
                                                            // NumberFormatException.
                                                            model.preselectedHorusUs = Integer.parseInt(args.getString("selectedHorusUs"));
                                                        }
                                                        // Handled after selectedHorusUs, so a matching
                                                        // newHorusUs overrides that selection. If
                                                        // "newHorusUs" is the third name, for example,
                                                        // preselectedHorusUs becomes 2.
                                                        if (args.getString("newHorusUs", null) != null) {
                                                            if (model.horusUsNames.contains(args.getString("newHorusUs"))) {
                                                                model.preselectedHorusUs = model.horusUsNames.indexOf(args.getString("newHorusUs"));
                                                            } else {
                                                                // When the code is not among the container's
                                                                // HorusUs, messageEvent is set instead, and the
                                                                // observer registered with 0 in onViewCreated
                                                                // receives it.
                                                                model.messageEvent.setValue(2131820704);
                                                            }
                                                        }
                                                        if (args.getString("selectedMotivoRimozione", null) != null) {
                                                            // Same parsing rule as the HorusUs index: a
                                                            // non-numeric value throws.
                                                            model.preselectedMotivo = Integer.parseInt(args.getString("selectedMotivoRimozione"));
                                                        }
                                                    }
                                                    // Set last, after every preselection, so the
                                                    // observer registered with 2 sees a model that is
                                                    // already prepared.
                                                    model.loadingState.setValue(Boolean.TRUE);
                                                    return (ConstraintLayout) binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. If the confirm button is missing, for example, id
        // holds the last value assigned and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
