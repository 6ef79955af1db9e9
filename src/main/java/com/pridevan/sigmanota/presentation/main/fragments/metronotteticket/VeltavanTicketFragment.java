/*
 * Builds and runs a ticket screen that reads a text input and two buttons and reacts to eight live
 * data streams from two view models. onCreateView inflates and checks the layout, gets an
 * activity-scoped TicketCartViewModel and a fragment-scoped VeltavanTicketViewModel, and copies
 * the fragment arguments into the latter. onViewCreated then wires the listeners and observers, so
 * it depends on the fields set in onCreateView. Location updates in the ticket view model's
 * repository are started in onResume and stopped in onPause.
 */
package com.pridevan.sigmanota.presentation.main.fragments.metronotteticket;

import app.ticket.attivazione.FragmentTextWatcher;

import G3.ViewModelProviderImpl;

import veltavan.ticket.VeltavanClickListener;
import veltavan.ticket.VeltavanObserver;
import veltavan.ticket.VeltavanTicketViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import o6.KClass;
import o6.Reflection;

import app.binding.LayoutButtonsBinding;

import androidx.viewbinding.ViewBindings;
import app.collections.ViewModelProviders_jvmKt;

import app.main.ui.TicketCartViewModel;

import h0.ContextCompat;

public class VeltavanTicketFragment extends BaseNavigationFragment {
    public Context context;
    public VeltavanTicketViewModel ticketViewModel;
    public ViewModelFactory viewModelFactory;
    public TicketCartViewModel locationViewModel;
    public LayoutButtonsBinding binding;

    /**
     * Clears the binding once the view is gone, so the fragment holds no views between
     * onDestroyView and the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Updates start only while the fragment is attached and the fine location permission check
        // returns 0, which is the granted result. Otherwise the screen resumes without location
        // updates.
        if (this.isAdded() && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.ticketViewModel.repository.requestLocationUpdates();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, whether or not onResume started updates, so each resume and pause
        // pair ends with no active updates.
        this.ticketViewModel.repository.removeLocationUpdates();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.getActivity().getWindow().setSoftInputMode(32);
        this.ticketViewModel.initialize(this.context);
        // Each listener and observer gets this fragment and a fixed integer. Every observer uses
        // the view lifecycle owner, so it is removed when the view is destroyed and cannot touch a
        // cleared binding.
        this.binding.textInput.addTextChangedListener(new FragmentTextWatcher(10, this));
        this.binding.secondButton.setOnClickListener( new VeltavanClickListener(this, 0));
        this.binding.firstButton.setOnClickListener( new VeltavanClickListener(this, 1));
        // Arguments are read in onCreateView, which may already have set loadedLiveData to true.
        // LiveData keeps its last value, so this observer still receives it when it registers
        // here.
        this.ticketViewModel.loadedLiveData.observe(this.getViewLifecycleOwner(), new VeltavanObserver(this, 0));
        this.ticketViewModel.operatorLiveData.observe(this.getViewLifecycleOwner(), new VeltavanObserver(this, 1));
        this.locationViewModel.errorMessage.observe(this.getViewLifecycleOwner(), new VeltavanObserver(this, 2));
        this.ticketViewModel.pendingCountLiveData.observe(this.getViewLifecycleOwner(), new VeltavanObserver(this, 3));
        this.locationViewModel.unusedEvent.observe(this.getViewLifecycleOwner(), new VeltavanObserver(this, 4));
        this.ticketViewModel.horusDataLiveData.observe(this.getViewLifecycleOwner(), new VeltavanObserver(this, 5));
        this.locationViewModel.successMessage.observe(this.getViewLifecycleOwner(), new VeltavanObserver( this, 6));
        this.locationViewModel.doneEvent.observe(this.getViewLifecycleOwner(), new VeltavanObserver(this, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131427415, container, false);
        // n always holds the ID of the view checked last, so the exception at the end names the
        // first required view that is missing.
        int n = 2131231163;
        MaterialButton firstButton = ViewBindings.findChildViewById(v, n);
        if (firstButton != null) {
            n = 2131231266;
            if (ViewBindings.findChildViewById(v, n) != null) {
                n = 2131231567;
                MaterialTextView authorityName = ViewBindings.findChildViewById(v, n);
                if (authorityName != null) {
                    n = 2131231661;
                    TextInputEditText textInput = ViewBindings.findChildViewById(v, n);
                    if (textInput != null) {
                        n = 2131231976;
                        MaterialButton secondButton = ViewBindings.findChildViewById(v, n);
                        if (secondButton != null) {
                            n = 2131232024;
                            TextInputLayout descriptionLayout = ViewBindings.findChildViewById(v, n);
                            if (descriptionLayout != null) {
                                // Only the root, the two buttons and the text input are kept in
                                // the binding. The other three lookups only confirm that those
                                // views exist.
                                this.binding = new LayoutButtonsBinding((ConstraintLayout)v, firstButton, textInput, secondButton);
                                Context context = this.context = this.requireContext();

                                viewModelFactory = new ViewModelFactory(context, 8);

                                // Activity-scoped view model, stored under the default provider key
                                final ViewModelProviderImpl locationProvider = new ViewModelProviderImpl(this.requireActivity().getViewModelStore(), viewModelFactory, this.requireActivity().getDefaultViewModelCreationExtras());

                                // The key is built the way the default provider builds it,
                                // "DefaultKey:" plus the canonical class name. Any code that uses
                                // the default get on the same activity store therefore shares this
                                // instance.
                                Class<TicketCartViewModel> locationPerformance = TicketCartViewModel.class;
                                KClass locationClass = Reflection.getOrCreateKotlinClass(locationPerformance);
                                String locationName = ViewModelProviders_jvmKt.getCanonicalName(locationClass);
                                // Local and anonymous classes have no canonical name and so cannot
                                // form a key, which is why they are rejected here.
                                if (locationName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                this.locationViewModel = (TicketCartViewModel) locationProvider.getViewModel(locationClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(locationName));

                                // Fragment-scoped view model for this screen
                                ViewModelProviderImpl veltavanProvider = new ViewModelProviderImpl(getViewModelStore(),
                                        new app.ticket.attivazione.ViewModelFactory(this.context, 14), this.getDefaultViewModelCreationExtras());
                                Class<VeltavanTicketViewModel> ticketPerformance = VeltavanTicketViewModel.class;
                                KClass ticketClass = Reflection.getOrCreateKotlinClass(ticketPerformance);
                                String ticketName = ViewModelProviders_jvmKt.getCanonicalName(ticketClass);
                                if (ticketName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                this.ticketViewModel = (VeltavanTicketViewModel) veltavanProvider.getViewModel(ticketClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ticketName));
                                // The fragment-scoped view model lives as long as the fragment,
                                // not its view. These assignments run again each time the view is
                                // recreated.
                                final Bundle arguments = this.getArguments();
                                if (arguments != null) {
                                    VeltavanTicketViewModel ticketViewModel = this.ticketViewModel;
                                    ticketViewModel.bundle = arguments;
                                    arguments.getString("idTicket");
                                    // When the "note" key is absent, note keeps whatever value it
                                    // already had.
                                    if (arguments.containsKey("note")) {
                                        ticketViewModel.note = arguments.getString("note");
                                    }
                                    ticketViewModel.loadedLiveData.setValue(true);
                                }
                                return this.binding.rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Example: if the text input is missing, n still holds the ID assigned just before its
        // lookup, and the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(n)));
    }
}
