package com.pridevan.sigmanota.presentation.main.fragments.manutenzionepiton;

import app.ticket.attivazione.FragmentTextWatcher;

import G3.x_2;

import app.maintenance3.MaintenanceClickListener;
import app.maintenance3.MaintenanceObserver;
import app.maintenance3.MaintenanceViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.core.EventList;

import app.device.GalleryAdapter;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import o6.b_2;
import o6.j_2;

import app.binding.HomeBinding;

import app.collections.t0_2;
import app.collections.t5_2;

import app.main.ui.ShoppingCartViewModel;

import b.i;

import I0.e;

import h0.a_2;

public class ManutenzionePitonFragment extends BaseNavigationFragment {


    /**
     * Non-null only between a complete run of y and the next call to A.
     */
    public HomeBinding binding;


    public GalleryAdapter helper;
    public MaintenanceViewModel pitonViewModel;
    public Context context;
    public ShoppingCartViewModel eventViewModel;
    public ViewModelFactory viewModelFactory;

    @Override
    public final void A() {
        this.s0_3 = true;
        // Clearing binding releases the inflated views held by this fragment; K would need y to
        // run again before using it.
        this.binding = null;
    }

    @Override
    public final void J() {
        this.s0_3 = true;

        pitonViewModel.repository.removeLocationUpdates();


    }
    @Override
    public final void I() {
        this.s0_3 = true;

        // Both q() and a permission check result of 0 are required; if either fails, no updates
        // are requested.
        if (q() && a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            pitonViewModel.repository.requestLocationUpdates();
        }


    }


    @Override
    public final void K(final View view) {

        this.N().getWindow().setSoftInputMode(16);




        // Button listeners are numbered 0 for secondaryButton and 1 for actionButton, each holding
        // this fragment.
        binding.inputText.addTextChangedListener(new FragmentTextWatcher(8,this));
        binding.secondaryButton.setOnClickListener(new MaintenanceClickListener(this,0));
        binding.actionButton.setOnClickListener(new MaintenanceClickListener(this,1));

        // Observer numbers 0 to 3 pair with noteData, messenger, loadingData and eventList, and 4
        // pairs with eventsAddedEvent on the activity-level view model.
        pitonViewModel.noteData.e(n(), new MaintenanceObserver(this, 0));
        pitonViewModel.messenger.e(n(), new MaintenanceObserver(this, 1));
        pitonViewModel.loadingData.e(n(), new MaintenanceObserver(this, 2));
        pitonViewModel.eventList.e(n(), new MaintenanceObserver(this, 3));
        eventViewModel.eventsAddedEvent.e(this.n(), new MaintenanceObserver(this, 4));





    }


    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {

        final View inflate = inflater.inflate(2131427410, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131230998;
        // missingId always holds the id of the lookup in progress; if, say, the RecyclerView is
        // absent, missingId is 2131231771 when the throw below runs.
        final FloatingActionButton sendMessageButton = (FloatingActionButton) t5_2.a(inflate, 2131230998);
        if (sendMessageButton != null) {
            missingId = 2131231252;
            // These three ids, with 2131232022, are presence checks only; their views are not
            // kept.
            if (t5_2.a(inflate, 2131231252) != null) {
                missingId = 2131231511;
                if (t5_2.a(inflate, 2131231511) != null) {
                    missingId = 2131231660;
                    final TextInputEditText inputText = (TextInputEditText) t5_2.a(inflate, 2131231660);
                    if (inputText != null) {
                        missingId = 2131231771;
                        final RecyclerView recyclerView = (RecyclerView) t5_2.a(inflate, 2131231771);
                        if (recyclerView != null) {
                            missingId = 2131231974;
                            final FloatingActionButton cameraButton = (FloatingActionButton) t5_2.a(inflate, 2131231974);
                            if (cameraButton != null) {
                                missingId = 2131232022;
                                if (t5_2.a(inflate, 2131232022) != null) {

                                    this.binding = new HomeBinding((ConstraintLayout) inflate, sendMessageButton, inputText, recyclerView, cameraButton);
                                    context = O();

                                    viewModelFactory = new ViewModelFactory(context, 7);

                                    // eventViewModel is requested through N()'s store, while
                                    // pitonViewModel below uses this fragment's store.
                                    final i activity = this.N();
                                    final ViewModelStore activityStore = activity.c();
                                    final e activityExtras = activity.b();
                                    final x_2 activityProvider = new x_2(activityStore, viewModelFactory, activityExtras);
                                    final b_2 eventClass = j_2.a(ShoppingCartViewModel.class);
                                    final String eventClassName = t0_2.a(eventClass);
                                    if (eventClassName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    this.eventViewModel = (ShoppingCartViewModel) activityProvider.j(eventClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(eventClassName));

                                    // eventViewModel is passed to this factory, so it must be set
                                    // before this line.
                                    final app.presentation.main.ViewModelFactory pitonFactory = new app.presentation.main.ViewModelFactory(context, eventViewModel, 3);
                                    final ViewModelStore fragmentStore = this.c();
                                    final e fragmentExtras = this.b();
                                    final x_2 fragmentProvider = new x_2(fragmentStore, pitonFactory, fragmentExtras);
                                    final b_2 pitonClass = j_2.a(MaintenanceViewModel.class);
                                    final String pitonClassName = t0_2.a(pitonClass);
                                    if (pitonClassName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    pitonViewModel = (MaintenanceViewModel) fragmentProvider.j(pitonClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(pitonClassName));

                                    // With no bundle nothing is copied; note goes into
                                    // pendingMessage and events into selectedEvents, each only if
                                    // its key exists.
                                    if (this.S != null) {

                                        if (S.containsKey("note")) {
                                            pitonViewModel.pendingMessage = (S.getString("note"));
                                        }
                                        if (S.containsKey("events")) {
                                            // serializer.d converts the stored string into an
                                            // EventList before assignment.
                                            EventList generic = (EventList) pitonViewModel.serializer.d(S.getString("events"), EventList.class);

                                            pitonViewModel.selectedEvents = (generic);
                                        }
                                    }


                                    // Set after the bundle has been applied, so it follows the
                                    // copied pendingMessage and selectedEvents.
                                    pitonViewModel.loadingData.l(true);



                                    return (View) this.binding.layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource for missingId, the first lookup that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
