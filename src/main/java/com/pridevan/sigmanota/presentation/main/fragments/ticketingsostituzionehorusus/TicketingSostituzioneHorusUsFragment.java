/*
 * Drives the screen for swapping one piece of electronics in a container for another. onCreateView
 * checks that every required child view exists and builds the ControlsBinding. It then gets a
 * ReplacementViewModel scoped to this fragment and a TicketCartViewModel shared through the
 * activity, and fills the view model from the arguments and from database lookups that supply the
 * old, reason and new selection lists. onViewCreated builds up to three selection dialogs from
 * those lists, attaches listeners to the controls and observes seven LiveData values. Location
 * updates are requested in onResume only when fine location permission is granted, and removed in
 * onPause. The public fields are all set in onCreateView, so onViewCreated, onResume and onPause
 * depend on it having run first.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusus;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import java.util.List;
import java.util.Map;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import app.main.ui.TicketCartViewModel;

import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.ui.CausaleViewModelFactory;

import app.binding.ControlsBinding;

import app.ticketing.horus.ReplacementClickListener;
import app.ticketing.horus.ReplacementItemListener;
import app.ticketing.horus.ReplacementObserver;
import app.ticketing.horus.ReplacementViewModel;

/**
 * Screen state lives in the view models; the fragment only wires views, listeners and observers to
 * them.
 */
public class TicketingSostituzioneHorusUsFragment extends BaseNavigationFragment {

    /**
     * Fragment-scoped view model holding the ids, labels, preselections and LiveData for this
     * screen; it is assigned in onCreateView and is null before the first view is created.
     */
    public ReplacementViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    /**
     * Obtained from the activity's ViewModelStore, so every fragment of the same activity that
     * asks that store for TicketCartViewModel gets this same instance; it is handed to
     * CausaleViewModelFactory when viewModel is built.
     */
    public TicketCartViewModel ticketingViewModel;

    /**
     * Set from requireContext() in onCreateView and used for the permission check, the
     * last-location fetch and the dialogs.
     */
    public Context context;

    /**
     * Non-null only between onCreateView and onDestroyView; code running outside that window must
     * not dereference it.
     */
    public @Nullable ControlsBinding binding;

    // Dialog references
    public Dialog elettronicaDialog;
    /**
     * Each dialog stays null when its label or id list is empty, because onViewCreated then skips
     * building it.
     */
    public Dialog motivoDialog;
    public Dialog horusUsDialog;

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; observers registered on the view lifecycle owner
        // stop at the same point.
        binding = null;
    }

    @Override public final void onResume() {
        super.onResume();

        // isAdded guards against a detached fragment, and 0 is the granted result of
        // checkSelfPermission, so without fine location permission no updates are requested.
        if (isAdded() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            viewModel.locationSource.requestLocationUpdates();
        }
    }

    @Override public final void onPause() {
        super.onPause();
        // Runs whether or not onResume requested updates, so updates started there stop whenever
        // the screen pauses.
        viewModel.locationSource.removeLocationUpdates();
    }

    @Override
    public final void onViewCreated(@NonNull View view) {

        // Uses context and viewModel, which onCreateView sets.
        viewModel.fetchLastLocation(context);


        // These lists come from the database lookups in onCreateView; when there were no arguments
        // they keep whatever values the view model already had.
        List<String> oldLabels = viewModel.oldLabels;
        List<String> oldIds = viewModel.oldIds;


        // A dialog is built only when both the labels and their matching ids are non-empty; each
        // listener gets the label list plus a code: 0 for the old electronics, 1 for the removal
        // reason, 2 for the new unit.
        if (!isListEmpty(oldLabels) && !isListEmpty(oldIds)) {
            elettronicaDialog = showSelectionDialog(
                    getString(com.pridevan.sigmanota.R.string.elettronica_da_rimuovere), oldLabels, new ReplacementItemListener(this, oldLabels, 0),
                    context);
        }

        List<String> reasonLabels = viewModel.reasonLabels;
        List<String> reasonIds = viewModel.reasonIds;

        if (!isListEmpty(reasonLabels) && !isListEmpty(reasonIds)) {
            motivoDialog = showSelectionDialog(getString(com.pridevan.sigmanota.R.string.motivo_rimozione), reasonLabels,
                    new ReplacementItemListener(this, reasonLabels, 1), context);
        }

        List<String> newLabels = viewModel.newLabels;
        List<String> newIds = viewModel.newIds;

        if (!isListEmpty(newLabels) && !isListEmpty(newIds)) {
            horusUsDialog = showSelectionDialog(getString(com.pridevan.sigmanota.R.string.elettronica_da_rimuovere), newLabels,
                    new ReplacementItemListener(this, newLabels, 2), context);
        }

        // Text changes in fourthInput go through FragmentTextWatcher with code 24 and this
        // fragment.
        binding.fourthInput.addTextChangedListener(new FragmentTextWatcher(24, this));

        // Every control gets its own ReplacementClickListener instance, told apart only by the
        // integer 0 to 6 passed with this fragment.
        binding.secondInput.setOnClickListener(new ReplacementClickListener(this, 0));
        binding.secondButton.setOnClickListener(new ReplacementClickListener(this, 1));

        binding.thirdInput.setOnClickListener(new ReplacementClickListener(this, 2));
        binding.firstInput.setOnClickListener(new ReplacementClickListener(this, 3));
        binding.actionButton.setOnClickListener(new ReplacementClickListener(this, 4));
        binding.fourthButton.setOnClickListener(new ReplacementClickListener(this, 5));
        binding.thirdButton.setOnClickListener(new ReplacementClickListener(this, 6));

        // --- Observe ViewModels ---
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new ReplacementObserver(this, 0));
        // Observers are bound to the view lifecycle owner, so they detach in onDestroyView and are
        // registered again for each new view; each gets a distinct code from 0 to 6.
        viewModel.dialogVisible.observe(getViewLifecycleOwner(), new ReplacementObserver(this, 1));
        viewModel.oldLabel.observe(getViewLifecycleOwner(), new ReplacementObserver(this, 2));
        viewModel.reasonLabel.observe(getViewLifecycleOwner(), new ReplacementObserver(this, 3));
        viewModel.noteText.observe(getViewLifecycleOwner(), new ReplacementObserver(this, 4));
        viewModel.newLabel.observe(getViewLifecycleOwner(), new ReplacementObserver(this, 5));
        viewModel.saved.observe(getViewLifecycleOwner(), new ReplacementObserver(this, 6));
    }

    /**
     * Inflates the layout without attaching it to the container, verifies each required child
     * view, then builds the binding and view models and loads the screen data; it returns the root
     * layout or throws when a view is missing.
     */
    @Override public final @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticketing_sostituzione_horus_us, container, false);
        // Required child view that is not kept in the binding
        int id = 2131231269;
        // Each lookup first stores the id it is about to check, so a null result falls through the
        // nesting to the throw with id naming that view; if thirdInput is absent, for example, id
        // holds R.id.thirdInput and the message reports its resource name. Several views are only
        // checked and never passed to the binding: the input layouts, separators, headers, note
        // and scroll container.
        if (ViewBindings.findChildViewById(view, 2131231269) != null) {id = R.id.firstButton; FloatingActionButton firstButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.firstButton);
        if (firstButton != null) {id = R.id.secondButton; FloatingActionButton secondButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.secondButton);
            if (secondButton != null) {id = R.id.firstInput; TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.firstInput);
                if (firstInput != null) {id = R.id.firstInputLayout; TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.firstInputLayout);
                    if (firstInputLayout != null) {id = R.id.secondInput; TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.secondInput);
                        if (secondInput != null) {id = R.id.secondInputLayout; TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.secondInputLayout);
                            if (secondInputLayout != null) {id = R.id.separatorFive; ConstraintLayout separatorFive = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.separatorFive);
                                if (separatorFive != null) {id = R.id.separatorSeven; ConstraintLayout separatorSeven = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.separatorSeven);
                                    if (separatorSeven != null) {id = R.id.thirdInput; TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.thirdInput);
                                        if (thirdInput != null) {id = R.id.thirdInputLayout; TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.thirdInputLayout);
                                            if (thirdInputLayout != null) {id = R.id.fourthInput; TextInputEditText fourthInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.fourthInput);
                                                if (fourthInput != null) {id = R.id.fourthInputLayout; TextInputLayout fourthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.fourthInputLayout);
                                                    if (fourthInputLayout != null) {id = R.id.thirdButton; FloatingActionButton thirdButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.thirdButton);
                                                        if (thirdButton != null) {id = R.id.scrollContainer; ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollContainer);
                                                            if (scrollContainer != null) {id = R.id.note; MaterialTextView note = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.note);
                                                                if (note != null) {id = R.id.fourthButton; FloatingActionButton fourthButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fourthButton);
                                                                    if (fourthButton != null) {id = R.id.thirdHeader; TextView thirdHeader = (TextView) ViewBindings.findChildViewById(view, R.id.thirdHeader);
                                                                        if (thirdHeader != null) {id = R.id.thirdHeader1; TextView thirdHeader1 = (TextView) ViewBindings.findChildViewById(view, R.id.thirdHeader1);
                                                                            if (thirdHeader1 != null) {
                                                                                // Only nine views go into ControlsBinding, and the
                                                                                // root is cast to ConstraintLayout, so the layout's
                                                                                // root must be one.
                                                                                binding = new ControlsBinding((ConstraintLayout) view, firstButton, secondButton, firstInput, secondInput, thirdInput, fourthInput, thirdButton, fourthButton);
                                                                                context = requireContext();
                                                                                viewModelFactory = new ViewModelFactory(context, 8);
                                                                                FragmentActivity activity = requireActivity();
                                                                                // Scoped to the activity so its state outlives this
                                                                                // fragment and is shared with other screens of the
                                                                                // same activity.
                                                                                ticketingViewModel = new ViewModelProvider(activity.getViewModelStore(), viewModelFactory, activity.getDefaultViewModelCreationExtras()).get(TicketCartViewModel.class);
                                                                                // Scoped to this fragment's own ViewModelStore and
                                                                                // created through CausaleViewModelFactory with the
                                                                                // shared cart view model, so the screen's state
                                                                                // survives view recreation while the fragment
                                                                                // remains.
                                                                                viewModel = new ViewModelProvider(getViewModelStore(), new CausaleViewModelFactory(context, ticketingViewModel, 5), getDefaultViewModelCreationExtras()).get(ReplacementViewModel.class);
                                                                                Bundle bundle = getArguments();
                                                                                // Without arguments nothing is loaded and
                                                                                // dialogVisible is not set, so onViewCreated builds
                                                                                // dialogs only from whatever lists the view model
                                                                                // already holds.
                                                                                if (bundle != null) {
                                                                                    // This runs on every onCreateView, so recreating the
                                                                                    // view reloads the lists from the database and
                                                                                    // reapplies the argument-based preselections.
                                                                                    viewModel.ticketId = bundle.getString("idTicket");
                                                                                    viewModel.containerId = bundle.getString("idContenitore");
                                                                                    // Each query returns a map of lists keyed by column
                                                                                    // name; ids and labels are read as separate lists
                                                                                    // from the same result.
                                                                                    Map<String, List<String>> elettronica = viewModel.database.selectAllHorusUsDelContenitore(viewModel.containerId);
                                                                                    viewModel.oldIds = elettronica.get("idElettronica");
                                                                                    viewModel.oldLabels = elettronica.get("codElettronica");
                                                                                    Map<String, List<String>> reasons = viewModel.database.selectMotiviRimozione("3");
                                                                                    viewModel.reasonIds = reasons.get("idRimozione");
                                                                                    viewModel.reasonLabels = reasons.get("descrizione");
                                                                                    Map<String, List<String>> freeHorus = viewModel.database.selectHorusUsLiberi();
                                                                                    viewModel.newIds = freeHorus.get("idHorusUs");
                                                                                    viewModel.newLabels = freeHorus.get("codHorusUs");

                                                                                    // The note is copied only when the key exists;
                                                                                    // otherwise the view model keeps its earlier value.
                                                                                    if (bundle.containsKey("note")) {
                                                                                        viewModel.note = bundle.getString("note");
                                                                                    }

                                                                                    // selectedHorusUsOld carries an index as a string; a
                                                                                    // non-numeric value makes Integer.parseInt throw
                                                                                    // NumberFormatException.
                                                                                    if (bundle.getString("selectedHorusUsOld", null) != null) {
                                                                                        viewModel.preselectedOld = Integer.parseInt(bundle.getString("selectedHorusUsOld"));
                                                                                    }

                                                                                    // newHorusUsOld carries a label and is applied after
                                                                                    // the index, so it wins when both are present. With
                                                                                    // oldLabels ["A","B"] and "B", the preselection
                                                                                    // becomes 1. An unknown label leaves any earlier
                                                                                    // preselection in place and posts no_elettronica
                                                                                    // through errorMessage.
                                                                                    if (bundle.getString("newHorusUsOld", null) != null) {
                                                                                        if (viewModel.oldLabels.contains(bundle.getString("newHorusUsOld"))) {
                                                                                            viewModel.preselectedOld = viewModel.oldLabels.indexOf(bundle.getString("newHorusUsOld"));
                                                                                        } else {
                                                                                            viewModel.errorMessage.setValue(com.pridevan.sigmanota.R.string.no_elettronica);
                                                                                        }
                                                                                    }

                                                                                    // The same string-to-int index handling as the
                                                                                    // old-unit preselection.
                                                                                    if (bundle.getString("selectedMotivoRimozione", null) != null) {
                                                                                        viewModel.preselectedReason = Integer.parseInt(bundle.getString("selectedMotivoRimozione"));
                                                                                    }

                                                                                    // Label lookup in newLabels, with the same not-found
                                                                                    // handling as for the old unit.
                                                                                    if (bundle.getString("newHorusUsNew", null) != null) {
                                                                                        if (viewModel.newLabels.contains(bundle.getString("newHorusUsNew"))) {
                                                                                            viewModel.preselectedNew = viewModel.newLabels.indexOf(bundle.getString("newHorusUsNew"));
                                                                                        } else {
                                                                                            viewModel.errorMessage.setValue(com.pridevan.sigmanota.R.string.no_elettronica);
                                                                                        }
                                                                                    }

                                                                                    // Set only after every field is filled; because
                                                                                    // LiveData delivers its latest value when an
                                                                                    // observer becomes active, the observer registered
                                                                                    // later in onViewCreated receives TRUE with the data
                                                                                    // already in place.
                                                                                    viewModel.dialogVisible.setValue(Boolean.TRUE);
                                                                                }
                                                                                // Returns the root held by the binding, which is the
                                                                                // view that was inflated.
                                                                                return binding.layout;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id that was last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
