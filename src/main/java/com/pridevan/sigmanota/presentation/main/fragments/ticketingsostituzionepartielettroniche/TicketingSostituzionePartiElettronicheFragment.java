/*
 * Drives the screen for replacing electronic parts in a container. onCreateView verifies the
 * required child views and builds a ScannerBinding. It then creates a fragment-scoped
 * PartiElettronicheViewModel through a factory that receives a cart view model shared through the
 * activity. Finally it loads the container's electronics ids and codes, a preselected index, pdr,
 * events and note from the arguments and the database. onViewCreated switches the window to resize
 * for the keyboard, attaches click listeners and a text watcher, and observes six LiveData values.
 * Location updates are requested in onResume only with fine location permission and removed in
 * onPause. The public fields are set in onCreateView, so the later callbacks rely on it having
 * run.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartielettroniche;

import app.ticket.attivazione.FragmentTextWatcher;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.TicketEventList;

import app.device.GalleryAdapter;

import java.util.List;
import java.util.Map;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import app.binding.ScannerBinding;

import app.main.ui.TicketCartViewModel;

import app.ticket.ui.CausaleViewModelFactory;

import elettroniche.PartiElettronicheClickListener;
import elettroniche.PartiElettronicheObserver;
import app.ticketing.parts.PartiElettronicheViewModel;

/**
 * MVVM Fragment for "Sostituzione parti elettroniche".
 * <p>
 * Responsibilities (UI-only): - Inflate/bind views (ScannerBinding) - Wire
 * listeners - Observe LiveData
 */
public class TicketingSostituzionePartiElettronicheFragment extends BaseNavigationFragment {

    /**
     * Fragment-scoped; it is set in onCreateView and read by every later callback.
     */
    public PartiElettronicheViewModel viewModel;
    public ViewModelFactory viewModelFactory;

    public Context context;

    /**
     * Valid only from onCreateView until onDestroyView clears it.
     */
    public @Nullable ScannerBinding binding;

    public GalleryAdapter adapter;
    public Dialog dialog;

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy once the view is destroyed.
        binding = null;
    }

    @Override public final void onResume() {
        super.onResume();

        // Requests updates only when attached and when fine location is granted, which
        // checkSelfPermission reports as 0.
        if (isAdded() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            viewModel.locationSource.requestLocationUpdates();
        }
    }

    @Override public final void onPause() {
        super.onPause();
        // Runs unconditionally, so updates requested in onResume stop whenever the screen pauses.
        viewModel.locationSource.removeLocationUpdates();
    }

    @Override
    public final void onViewCreated(@NonNull View root) {

        // Resizing for the soft keyboard keeps the inputs and buttons reachable while typing; the
        // mode is set on the activity's window, so it stays in effect after this fragment leaves.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The click listeners share one class and are told apart only by the codes 0, 1 and 2;
        // edits to secondInput go through FragmentTextWatcher with code 25.
        binding.firstInput.setOnClickListener(new PartiElettronicheClickListener(this, 0));
        binding.secondInput.addTextChangedListener(new FragmentTextWatcher(25, this));
        binding.secondButton.setOnClickListener(new PartiElettronicheClickListener(this, 1));
        binding.actionButton.setOnClickListener(new PartiElettronicheClickListener(this, 2));

        // Observers use the view lifecycle owner and get codes 0 to 5; dataLoaded was already set
        // in onCreateView, so its observer receives TRUE as soon as it becomes active.
        viewModel.elettronicheData.observe(getViewLifecycleOwner(), new PartiElettronicheObserver(this, 0));
        viewModel.selectedData.observe(getViewLifecycleOwner(), new PartiElettronicheObserver(this, 1));
        viewModel.errorData.observe(getViewLifecycleOwner(), new PartiElettronicheObserver(this, 2));
        viewModel.dataLoaded.observe(getViewLifecycleOwner(), new PartiElettronicheObserver(this, 3));
        viewModel.dialogData.observe(getViewLifecycleOwner(), new PartiElettronicheObserver(this, 4));
        viewModel.saveData.observe(getViewLifecycleOwner(), new PartiElettronicheObserver(this, 5));
    }

    @Override public final @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticketing_sostituzione_parti_elettroniche, container, false);
        // Required child view that is not kept in the binding
        int id = 2131231275;
        // Each step records the id it checks before looking it up, so the final throw names the
        // first missing view; firstInputLayout, reportNote and secondaryInputLayout are checked
        // but left out of the binding.
        if (ViewBindings.findChildViewById(view, 2131231275) != null) {id = R.id.actionButton; FloatingActionButton actionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (actionButton != null) {id = R.id.firstInput; TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.firstInput);
            if (firstInput != null) {id = R.id.firstInputLayout; TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.firstInputLayout);
                if (firstInputLayout != null) {id = R.id.secondInput; TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.secondInput);
                    if (secondInput != null) {id = R.id.recyclerView; RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {id = R.id.reportNote; MaterialTextView reportNote = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.reportNote);
                            if (reportNote != null) {id = R.id.secondaryButton; FloatingActionButton secondaryButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.secondaryButton);
                                if (secondaryButton != null) {id = R.id.secondaryInputLayout; TextInputLayout secondaryInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.secondaryInputLayout);
                                    if (secondaryInputLayout != null) {
                                        // The root must be a ConstraintLayout for this cast to
                                        // succeed.
                                        binding = new ScannerBinding((ConstraintLayout) view, actionButton, firstInput, secondInput, recyclerView, secondaryButton);
                                        context = requireContext();
                                        viewModelFactory = new ViewModelFactory(context, 8);
                                        FragmentActivity activity = requireActivity();
                                        // The cart view model comes from the activity's store and
                                        // is passed to CausaleViewModelFactory, while this
                                        // screen's own view model lives in the fragment's store.
                                        viewModel = new ViewModelProvider(getViewModelStore(), new CausaleViewModelFactory(context, new ViewModelProvider(activity.getViewModelStore(), viewModelFactory, activity.getDefaultViewModelCreationExtras()).get(TicketCartViewModel.class), 6), getDefaultViewModelCreationExtras()).get(PartiElettronicheViewModel.class);
                                        Bundle bundle = getArguments();
                                        // Without arguments nothing is loaded and dataLoaded is
                                        // not set.
                                        if (bundle != null) {
                                            viewModel.ticketId = bundle.getString("idTicket");
                                            viewModel.containerId = bundle.getString("idContenitore");
                                            // Reads the container's electronics as separate id and
                                            // code lists keyed by column name.
                                            Map<String, List<String>> map = viewModel.database.selectAllDordeMexDelContenitore(viewModel.containerId);
                                            viewModel.elettronicaIds = map.get("idElettronica");
                                            viewModel.elettronicaCodes = map.get("codElettronica");
                                            viewModel.selectedElettronica = bundle.getString("idElettronica", null);
                                            // An idElettronica argument is looked up in the id
                                            // list, and indexOf gives -1 when it is absent.
                                            // Without one, a container with exactly one item
                                            // selects index 0, while zero or several items leave
                                            // selectedIndex at the view model's value. For ids
                                            // ["x","y"] and "y", the index is 1.
                                            if (viewModel.selectedElettronica != null) {
                                                viewModel.selectedIndex = viewModel.elettronicaIds.indexOf(viewModel.selectedElettronica);
                                            } else if (viewModel.elettronicaIds.size() == 1) {
                                                viewModel.selectedIndex = 0;
                                            }
                                            viewModel.pdr = bundle.getString("idPdr");
                                            if (bundle.containsKey("events")) {
                                                // events arrives as JSON text and is turned into a
                                                // TicketEventList by the view model's serializer,
                                                // only when the key exists.
                                                viewModel.events = (TicketEventList) viewModel.jsonSerializer.fromJson(bundle.getString("events"), TicketEventList.class);
                                            }
                                            if (bundle.containsKey("note")) {
                                                viewModel.note = bundle.getString("note");
                                            }
                                            // Set last, once every field is filled, so observers
                                            // see the loaded state complete.
                                            viewModel.dataLoaded.setValue(Boolean.TRUE);
                                        }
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
        // Reached when any lookup returns null; the message names the last id assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
