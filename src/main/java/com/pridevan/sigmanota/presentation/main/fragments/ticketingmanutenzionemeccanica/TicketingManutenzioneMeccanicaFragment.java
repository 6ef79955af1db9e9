package com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionemeccanica;

import app.ticket.attivazione.FragmentTextWatcher;

import G3.x_2;

import I0.e;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.TicketEventList;

import app.device.GalleryAdapter;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import o6.b_2;

import app.binding.HomeBinding;

import app.collections.t0_2;
import app.collections.t5_2;

import app.ticketing.maintenance.MaintenanceClickListener;
import app.ticketing.maintenance.MaintenanceObserver;
import app.ticketing.maintenance.MaintenanceViewModel;

import o6.d_2;

import o6.j_2;

import app.ticket.ui.CausaleViewModelFactory;

import app.main.ui.TicketCartViewModel;

public class TicketingManutenzioneMeccanicaFragment extends BaseNavigationFragment {
    public GalleryAdapter dataSource;
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in y and set back to null in A, so it is null before the first y and after each A.
     */
    public HomeBinding binding;
    public MaintenanceViewModel viewModel;

    public Context context;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ticketing_manutenzione_meccanica, container, false);

        // The id is updated before each lookup, so the exception at the end names the first child
        // that came back null; for example, a null fab_actionbutton leaves id at
        // R.id.fab_actionbutton.
        int id = 2131231272;
        if (t5_2.a(v, 2131231272) != null) {
            id = R.id.fab_actionbutton;
            FloatingActionButton fabActionbutton = (FloatingActionButton) t5_2.a(v, R.id.fab_actionbutton);
            if (fabActionbutton != null) {
                id = R.id.scroller;
                // The scroller and the text input layout, like the first view, are only checked
                // for presence; the binding keeps just the other four children.
                if (((MaterialTextView) t5_2.a(v, R.id.scroller)) != null) {
                    id = R.id.editTextObservations;
                    TextInputEditText editTextObservations = (TextInputEditText) t5_2.a(v, R.id.editTextObservations);
                    if (editTextObservations != null) {
                        id = R.id.gridRecycler;
                        RecyclerView gridRecycler = (RecyclerView) t5_2.a(v, R.id.gridRecycler);
                        if (gridRecycler != null) {
                            id = R.id.fab_secondarybutton;
                            FloatingActionButton fabSecondarybutton = (FloatingActionButton) t5_2.a(v, R.id.fab_secondarybutton);
                            if (fabSecondarybutton != null) {
                                id = R.id.textInputEnter;
                                if (((TextInputLayout) t5_2.a(v, R.id.textInputEnter)) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one.
                                    binding = new HomeBinding((ConstraintLayout) v, fabActionbutton, editTextObservations, gridRecycler, fabSecondarybutton);
                                    this.context = O();
                                    viewModelFactory = new ViewModelFactory(context, 8);

                                    b.i hostActivity = N();
                                    ViewModelFactory factory = viewModelFactory;

                                    d_2.e(factory, "factory");
                                    // The cart view model is taken from N()'s store and extras
                                    // rather than this fragment's, and is then handed to the
                                    // second factory.
                                    ViewModelStore store = hostActivity.c();
                                    e extras = hostActivity.b();
                                    d_2.e(store, "store");
                                    x_2 provider = new x_2(store, factory, extras);
                                    b_2 kClass = j_2.a(TicketCartViewModel.class);
                                    String qualifiedName = t0_2.a(kClass);
                                    // The lookup key is the androidx default-key prefix plus the
                                    // class's qualified name; a null name throws instead.
                                    if (qualifiedName != null) {
                                        TicketCartViewModel sharedViewModel = (TicketCartViewModel) provider.j(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);

                                        CausaleViewModelFactory factory2 = new CausaleViewModelFactory(context, sharedViewModel, 2);

                                        // The second provider uses this fragment's own c() store
                                        // and b() extras, so the maintenance view model is stored
                                        // apart from the cart one.
                                        x_2 provider2 = new x_2(c(), factory2, b());
                                        b_2 kClass2 = j_2.a(MaintenanceViewModel.class);
                                        String qualifiedName2 = t0_2.a(kClass2);
                                        if (qualifiedName2 != null) {
                                            viewModel = (MaintenanceViewModel) provider2.j(kClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName2);
                                            // When there are no arguments, none of the fields
                                            // below are set and confirmed is not posted.
                                            BaseBundle arguments = S;
                                            if (arguments != null) {
                                                // Bundle.getString returns null for an absent key,
                                                // so a missing id overwrites any earlier value with
                                                // null.
                                                viewModel.ticketId = arguments.getString("idTicket");
                                                viewModel.electronicId = arguments.getString("idElettronica");
                                                viewModel.containerId = arguments.getString("idContenitore");
                                                viewModel.pdrId = arguments.getString("idPdr");

                                                // Events and note are guarded by containsKey, so
                                                // earlier values on a reused view model survive when
                                                // the key is absent.
                                                if (arguments.containsKey("events"))
                                                    viewModel.ticketEvents = (TicketEventList) viewModel.jsonSerializer.d(arguments.getString("events"), TicketEventList.class);

                                                if (arguments.containsKey("note"))
                                                    viewModel.noteDraft = arguments.getString("note");

                                                // postValue defers the update to the main thread;
                                                // observers that K registers afterwards still
                                                // receive the latest value once their owner is
                                                // active.
                                                viewModel.confirmed.postValue(true);
                                            }

                                            return binding.layout;
                                        } else {
                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null; getResourceName turns the numeric id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void K(View view) {
        // 16 = SOFT_INPUT_ADJUST_RESIZE
        int i = 16;
        N().getWindow().setSoftInputMode(i);

        binding.inputText.addTextChangedListener(new FragmentTextWatcher(22, this));

        // Both buttons share one listener class, and the index 0 or 1 tells the two instances
        // apart.
        binding.secondaryButton.setOnClickListener(new MaintenanceClickListener(this, 0));
        binding.actionButton.setOnClickListener(new MaintenanceClickListener(this, 1));
        // Each observer is bound to n() as lifecycle owner; messageEvent and savedEvent register
        // through e rather than observe.
        viewModel.noteLiveData.observe(n(), new MaintenanceObserver(this, 0));
        viewModel.messageEvent.e(n(), new MaintenanceObserver(this, 1));
        viewModel.confirmed.observe(n(), new MaintenanceObserver(this, 2));
        viewModel.eventsLiveData.observe(n(), new MaintenanceObserver(this, 3));
        viewModel.savedEvent.e(n(), new MaintenanceObserver(this, 4));
    }

    @Override
    public final void I() {
        s0_3 = true;
        // Updates start only when q() is true and h0.a_2.a returns 0 for ACCESS_FINE_LOCATION;
        // otherwise nothing is requested and nothing is thrown.
        if (q() && h0.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
            viewModel.locationProvider.requestLocationUpdates();
    }

    @Override
    public final void J() {
        s0_3 = true;
        viewModel.locationProvider.removeLocationUpdates();
    }

    @Override
    public final void A() {
        s0_3 = true;
        // Only the next y rebuilds the binding, so K and other code must not touch binding between
        // A and that call.
        binding = null;
    }
}
