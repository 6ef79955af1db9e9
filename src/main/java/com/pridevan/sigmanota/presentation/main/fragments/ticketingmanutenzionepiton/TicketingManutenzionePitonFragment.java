package com.pridevan.sigmanota.presentation.main.fragments.ticketingmanutenzionepiton;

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

import app.ticketing.TicketingClickListener;
import app.ticketing.TicketingObserver;
import app.ticketing.TicketingViewModel;

import o6.d_2;

import o6.j_2;

import app.ticket.ui.CausaleViewModelFactory;

import app.main.ui.TicketCartViewModel;

public class TicketingManutenzionePitonFragment extends BaseNavigationFragment {
    public GalleryAdapter dataSource;
    public ViewModelFactory viewModelFactory;

    /**
     * Set in y and cleared in A; it is null outside that span.
     */
    public HomeBinding binding;
    public TicketingViewModel viewModel;

    public Context context;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_piton, container, false);

        // Before each lookup, id is set to the view about to be checked; a null
        // gridRecycler_piton, for example, leaves id at R.id.gridRecycler_piton for the final
        // exception.
        int id = 2131231274;
        if (t5_2.a(v, 2131231274) != null) {
            id = R.id.fab_actionbutton_piton;
            FloatingActionButton fabActionbuttonPiton = (FloatingActionButton) t5_2.a(v, R.id.fab_actionbutton_piton);
            if (fabActionbuttonPiton != null) {
                id = R.id.scroller_piton;
                // The scroller, the text input layout and the first view are only checked to
                // exist; only four children are stored in the binding.
                if (((MaterialTextView) t5_2.a(v, R.id.scroller_piton)) != null) {
                    id = R.id.editTextObservations_piton;
                    TextInputEditText editTextObservationsPiton = (TextInputEditText) t5_2.a(v, R.id.editTextObservations_piton);
                    if (editTextObservationsPiton != null) {
                        id = R.id.gridRecycler_piton;
                        RecyclerView gridRecyclerPiton = (RecyclerView) t5_2.a(v, R.id.gridRecycler_piton);
                        if (gridRecyclerPiton != null) {
                            id = R.id.fab_secondarybutton_piton;
                            FloatingActionButton fabSecondarybuttonPiton = (FloatingActionButton) t5_2.a(v, R.id.fab_secondarybutton_piton);
                            if (fabSecondarybuttonPiton != null) {
                                id = R.id.textInputEnter_piton;
                                if (((TextInputLayout) t5_2.a(v, R.id.textInputEnter_piton)) != null) {
                                    // The root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    binding = new HomeBinding((ConstraintLayout) v, fabActionbuttonPiton, editTextObservationsPiton, gridRecyclerPiton, fabSecondarybuttonPiton);
                                    this.context = O();
                                    viewModelFactory = new ViewModelFactory(context, 8);

                                    b.i hostActivity = N();
                                    ViewModelFactory factory = viewModelFactory;

                                    d_2.e(factory, "factory");
                                    // The cart view model comes from N()'s store and extras and is
                                    // passed into the second factory, so the ticketing view model
                                    // is built around it.
                                    ViewModelStore store = hostActivity.c();
                                    e extras = hostActivity.b();
                                    d_2.e(store, "store");
                                    x_2 provider = new x_2(store, factory, extras);
                                    b_2 kClass = j_2.a(TicketCartViewModel.class);
                                    String qualifiedName = t0_2.a(kClass);
                                    // The key joins the androidx default-key prefix with the
                                    // qualified class name; without a name the provider is never
                                    // called and an exception is thrown.
                                    if (qualifiedName != null) {
                                        TicketCartViewModel sharedViewModel = (TicketCartViewModel) provider.j(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);

                                        CausaleViewModelFactory factory2 = new CausaleViewModelFactory(context, sharedViewModel, 3);

                                        // This provider uses the fragment's own c() store, not
                                        // N()'s.
                                        x_2 provider2 = new x_2(c(), factory2, b());
                                        b_2 kClass2 = j_2.a(TicketingViewModel.class);
                                        String qualifiedName2 = t0_2.a(kClass2);
                                        if (qualifiedName2 != null) {
                                            viewModel = (TicketingViewModel) provider2.j(kClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName2);

                                            // With null arguments the view model keeps its
                                            // previous fields and busy is not posted.
                                            BaseBundle arguments = S;
                                            if (arguments != null) {
                                                // A missing key gives null from getString, replacing
                                                // any earlier id.
                                                viewModel.ticketId = arguments.getString("idTicket");
                                                viewModel.electronicsId = arguments.getString("idElettronica");
                                                viewModel.containerId = arguments.getString("idContenitore");
                                                viewModel.pdrId = arguments.getString("idPdr");

                                                // The events string is converted by eventConverter.d
                                                // into a TicketEventList only when the key is
                                                // present; otherwise eventList stays as it was.
                                                if (arguments.containsKey("events")) {
                                                    viewModel.eventList = (TicketEventList) viewModel.eventConverter.d(arguments.getString("events"), TicketEventList.class);
                                                }

                                                if (arguments.containsKey("note")) {
                                                    viewModel.noteDraft = arguments.getString("note");
                                                }

                                                // busy is posted here and also observed in K with
                                                // index 2; postValue applies the value later on the
                                                // main thread, and that observer then receives the
                                                // latest value once active.
                                                viewModel.busy.postValue(true);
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

        // Only a null lookup reaches this line; the message gives the resource name of the id last
        // assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void K(View view) {
        // 16 = SOFT_INPUT_ADJUST_RESIZE
        int i = 16;
        N().getWindow().setSoftInputMode(i);

        // The text watcher is attached to inputText, which is the observations field passed into
        // the binding.
        binding.inputText.addTextChangedListener(new FragmentTextWatcher(23, this));

        // One listener class serves both buttons, distinguished by index 0 for the secondary
        // button and 1 for the action button.
        binding.secondaryButton.setOnClickListener(new TicketingClickListener(this, 0));
        binding.actionButton.setOnClickListener(new TicketingClickListener(this, 1));

        // The same observer class is built with indexes 0 to 4, one per source, all tied to n();
        // message and completed register through e instead of observe.
        viewModel.note.observe(n(), new TicketingObserver(this, 0));
        viewModel.message.e(n(), new TicketingObserver(this, 1));
        viewModel.busy.observe(n(), new TicketingObserver(this, 2));
        viewModel.events.observe(n(), new TicketingObserver(this, 3));
        viewModel.completed.e(n(), new TicketingObserver(this, 4));
    }

    @Override
    public final void I() {
        s0_3 = true;
        // Location updates are requested only if q() holds and h0.a_2.a returns 0 for
        // ACCESS_FINE_LOCATION; if either check fails, no request is made.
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
        // After this, binding stays null until y runs again.
        binding = null;
    }
}
