package com.pridevan.sigmanota.presentation.main.fragments.manutenzionemeccanica;

import app.ticket.attivazione.FragmentTextWatcher;

import G3.x_2;

import app.maintenance2.MaintenanceClickListener;
import app.maintenance2.MaintenanceObserver;
import app.maintenance2.MaintenanceViewModel;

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

public class ManutenzioneMeccanicaFragment extends BaseNavigationFragment {

    /**
     * Assigned in y only when every required view is found, and set back to null in A; K
     * dereferences it, so it is usable only between those two calls.
     */
    public HomeBinding binding;

    public GalleryAdapter helper;
    public Context context;
    public ShoppingCartViewModel eventViewModel;
    public ViewModelFactory viewModelFactory;
    /**
     * Created in y through this fragment's own store, by a factory that receives eventViewModel.
     */
    public MaintenanceViewModel mechanicalViewModel;

    @Override
    public final void A() {
        this.s0_3 = true;
        // After A the inflated views are no longer held through binding; a new binding exists only
        // once y runs again.
        this.binding = null;
    }

    @Override
    public final void J() {
        this.s0_3 = true;

        mechanicalViewModel.repository.removeLocationUpdates();


    }
    @Override
    public final void I() {
        this.s0_3 = true;

        if (q() && a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            mechanicalViewModel.repository.requestLocationUpdates();
        }


    }

    @Override
    public final void K(final View view) {

        this.N().getWindow().setSoftInputMode(16);


        // The watcher and both click listeners get this fragment plus a number; the click
        // listeners use 0 for secondaryButton and 1 for actionButton.
        binding.inputText.addTextChangedListener(new FragmentTextWatcher(7,this));
        binding.secondaryButton.setOnClickListener(new MaintenanceClickListener(this,0));
        binding.actionButton.setOnClickListener(new MaintenanceClickListener(this,1));

        // Observers 0 to 3 follow four holders of mechanicalViewModel, and observer 4 follows
        // eventsAddedEvent on the view model obtained from N()'s store, all registered with n().
        mechanicalViewModel.noteData.e(n(), new MaintenanceObserver(this, 0));
        mechanicalViewModel.messageSink.e(n(), new MaintenanceObserver(this, 1));
        mechanicalViewModel.unusedData.e(n(), new MaintenanceObserver(this, 2));
        mechanicalViewModel.eventsData.e(n(), new MaintenanceObserver(this, 3));
        eventViewModel.eventsAddedEvent.e(this.n(), new MaintenanceObserver(this, 4));

    }
    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {

        final View inflate = inflater.inflate(2131427409, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131231000;
        // Each lookup first writes its id into missingId, so a null result falls out of the nested
        // ifs to the throw with that id; a null inputText, for example, leaves missingId at
        // 2131231659.
        final FloatingActionButton sendMessageButton = (FloatingActionButton) t5_2.a(inflate, 2131231000);
        if (sendMessageButton != null) {
            missingId = 2131231258;
            // Views 2131231258, 2131231509 and 2131232021 are only checked for presence and are
            // not passed into HomeBinding.
            if (t5_2.a(inflate, 2131231258) != null) {
                missingId = 2131231509;
                if (t5_2.a(inflate, 2131231509) != null) {
                    missingId = 2131231659;
                    final TextInputEditText inputText = (TextInputEditText) t5_2.a(inflate, 2131231659);
                    if (inputText != null) {
                        missingId = 2131231770;
                        final RecyclerView recyclerView = (RecyclerView) t5_2.a(inflate, 2131231770);
                        if (recyclerView != null) {
                            missingId = 2131231973;
                            final FloatingActionButton cameraButton = (FloatingActionButton) t5_2.a(inflate, 2131231973);
                            if (cameraButton != null) {
                                missingId = 2131232021;
                                if (t5_2.a(inflate, 2131232021) != null) {

                                    this.binding = new HomeBinding((ConstraintLayout) inflate, sendMessageButton, inputText, recyclerView, cameraButton);

                                    context = O();
                                    viewModelFactory = new ViewModelFactory(context, 7);

                                    // ShoppingCartViewModel comes from N()'s store under the key
                                    // prefix plus its class name, so the key depends only on the
                                    // class.
                                    final i activity = this.N();
                                    final ViewModelStore activityStore = activity.c();
                                    final e activityExtras = activity.b();
                                    final x_2 activityProvider = new x_2(activityStore, viewModelFactory, activityExtras);
                                    final b_2 eventClass = j_2.a(ShoppingCartViewModel.class);
                                    final String eventClassName = t0_2.a(eventClass);
                                    // A null name from t0_2.a stops creation with
                                    // IllegalArgumentException before any key is built.
                                    if (eventClassName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    eventViewModel = (ShoppingCartViewModel) activityProvider.j(eventClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(eventClassName));

                                    // The maintenance factory takes eventViewModel, which is why
                                    // that view model has to be obtained first.
                                    final app.presentation.main.ViewModelFactory mechanicalFactory = new app.presentation.main.ViewModelFactory(context, eventViewModel, 2);
                                    final ViewModelStore fragmentStore = this.c();
                                    final e fragmentExtras = this.b();
                                    final x_2 fragmentProvider = new x_2(fragmentStore, mechanicalFactory, fragmentExtras);
                                    final b_2 mechanicalClass = j_2.a(MaintenanceViewModel.class);
                                    final String mechanicalClassName = t0_2.a(mechanicalClass);
                                    if (mechanicalClassName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    mechanicalViewModel = (MaintenanceViewModel) fragmentProvider.j(mechanicalClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mechanicalClassName));



                                    // Without a bundle, note and eventList keep their previous
                                    // values; each key is applied on its own, so a bundle with
                                    // only note leaves eventList unchanged.
                                    if (this.S != null) {

                                        if (S.containsKey("note")) {
                                            mechanicalViewModel.note = (S.getString("note"));
                                        }
                                        if (S.containsKey("events")) {
                                            // The events entry is a string that eventSerializer.d
                                            // turns into an EventList, which is stored as
                                            // returned.
                                            EventList generic = (EventList) mechanicalViewModel.eventSerializer.d(S.getString("events"), EventList.class);

                                            mechanicalViewModel.eventList = (generic);
                                        }
                                    }


                                    // Runs after the bundle values are copied, on every pass
                                    // through y that finds all views.
                                    mechanicalViewModel.unusedData.l(true);



                                    return (View) this.binding.layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
