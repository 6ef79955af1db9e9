/*
 * Shows a generic maintenance screen with a note field, a RecyclerView and two floating buttons.
 * onCreateView checks and binds the layout, then resolves the activity-scoped
 * ShoppingCartViewModel first and hands it to the factory of the fragment-scoped
 * MaintenanceViewModel, so that order is required. It then fills the model's note and event list
 * from the arguments and marks it selected. onStart and onStop switch the repository's location
 * updates on and off. onViewCreated wires the note watcher, both buttons and five observers, the
 * last of which watches the shared model.
 */
package com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica;

import app.ticket.attivazione.FragmentTextWatcher;

import lifecycle.ViewModelResolver;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.maintenance.MaintenanceObserver;
import app.maintenance.MaintenanceClickListener;
import app.maintenance.MaintenanceViewModel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import activity.ComponentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.core.EventList;

import app.device.GalleryAdapter;

import app.horus.selection.ViewModelFactory;



import app.shim.BaseNavigationFragment;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.binding.HomeBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.main.ui.ShoppingCartViewModel;

import androidx.core.content.PermissionChecker;

public class ManutenzioneGenericaFragment extends BaseNavigationFragment {

    /**
     * Used only for the activity-scoped model. The fragment's own model gets a separate factory
     * built around the shared instance.
     */
    public ViewModelFactory factory;
    public HomeBinding binding;
    public Context context;
    public MaintenanceViewModel viewModel;
    public GalleryAdapter adapter;
    /**
     * Resolved before viewModel, because viewModel's factory needs this instance.
     */
    public ShoppingCartViewModel sharedViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // context, both view models and the binding are set only inside the success branch below,
        // so onStart, onStop and onViewCreated depend on this method having completed.
        View v = inflater.inflate(2131427408, container, false);
        // missingId names the child view currently being looked up
        int missingId = 2131230999;
        FloatingActionButton actionButton = (FloatingActionButton) ViewFinder.findChildViewById(v, 2131230999);
        if (actionButton != null) {
            missingId = 2131231257;
            // Presence-only check: this view is not kept, but its absence still aborts the method.
            if (ViewFinder.findChildViewById(v, 2131231257) != null) {
                missingId = 2131231507;
                if ((MaterialTextView) ViewFinder.findChildViewById(v, 2131231507) != null) {
                    missingId = 2131231658;
                    TextInputEditText inputText = (TextInputEditText) ViewFinder.findChildViewById(v, 2131231658);
                    if (inputText != null) {
                        missingId = 2131231769;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(v, 2131231769);
                        if (recyclerView != null) {
                            missingId = 2131231972;
                            FloatingActionButton secondaryButton = (FloatingActionButton) ViewFinder.findChildViewById(v, 2131231972);
                            if (secondaryButton != null) {
                                missingId = 2131232020;
                                if ((TextInputLayout) ViewFinder.findChildViewById(v, 2131232020) != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    binding = new HomeBinding((ConstraintLayout) v, actionButton, inputText, recyclerView, secondaryButton);

                                    context = requireContext();
                                    factory = new ViewModelFactory(context, 7);

                                    // The shared view model is scoped to the host activity
                                    ComponentActivity hostActivity = requireHostActivity();
                                    ViewModelStore activityStore = hostActivity.getViewModelStore();
                                    CreationExtras activityExtras = hostActivity.getDefaultViewModelCreationExtras();
                                    ViewModelResolver activityProvider = new ViewModelResolver(activityStore, factory, activityExtras);
                                    KClass sharedClass = Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class);
                                    String sharedClassName = ClassNameHelper.qualifiedNameOf(sharedClass);
                                    if (sharedClassName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    // Stored in the field and in a local in one step. The local is
                                    // passed to the next factory.
                                    ShoppingCartViewModel shared = sharedViewModel = (ShoppingCartViewModel) activityProvider.get(sharedClass,
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedClassName));

                                    // The fragment-scoped factory receives the shared instance,
                                    // which is why the shared model has to exist first.
                                    app.presentation.main.ViewModelFactory maintenanceFactory = new app.presentation.main.ViewModelFactory(context, shared, 1);
                                    ViewModelStore store = getViewModelStore();
                                    CreationExtras extras = getDefaultViewModelCreationExtras();
                                    // Uses this fragment's own store, so the maintenance model
                                    // follows the fragment's scope while the shared one follows
                                    // the activity's.
                                    ViewModelResolver viewModelProvider = new ViewModelResolver(store, maintenanceFactory, extras);
                                    KClass modelClass = Reflection.getOrCreateKotlinClass(MaintenanceViewModel.class);
                                    String className = ClassNameHelper.qualifiedNameOf(modelClass);
                                    if (className == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    MaintenanceViewModel model = (MaintenanceViewModel) viewModelProvider.get(modelClass,
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                                    viewModel = model;

                                    // A null bundle skips both reads. With a bundle, each value is
                                    // read only if its key exists, so otherwise note and eventList
                                    // keep their prior values.
                                    BaseBundle bundle = arguments;
                                    if (bundle != null) {
                                        if (bundle.containsKey("note")) {
                                            model.note = bundle.getString("note");
                                        }
                                        if (bundle.containsKey("events")) {
                                            // The events argument is a JSON string, parsed into an
                                            // EventList by the model's dataSource.
                                            model.eventList = (EventList) model.dataSource.fromJson(bundle.getString("events"), EventList.class);
                                        }
                                    }
                                    // Set on every successful creation, with or without arguments.
                                    model.selectedLive.setValue(Boolean.TRUE);
                                    return binding.layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that lookup.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {

        viewDestroyed = true;
        binding = null;
    }

    @Override
    public final void onStart() {

        viewDestroyed = true;
        // Location updates start only when the fragment is attached and fine location is granted.
        // Because of short-circuit evaluation, the permission check runs only for an attached
        // fragment, and it uses the context saved in onCreateView.
        if (isAdded() && PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            viewModel.repository.requestLocationUpdates();
        }
    }

    @Override
    public final void onStop() {

        viewDestroyed = true;
        // Removal runs on every stop, even when onStart did not request updates.
        viewModel.repository.removeLocationUpdates();
    }

    @Override
    public final void onViewCreated(View view) {

        // ADJUST_RESIZE shrinks the window while the keyboard is open, unlike the pan mode used by
        // the intervention screen.
        requireHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TextInputEditText inputText = binding.inputText;
        // The watcher is constructed with this fragment and a fixed integer, and receives every
        // change to the note field.
        inputText.addTextChangedListener(new FragmentTextWatcher(6, this));

        FloatingActionButton secondaryButton = binding.secondaryButton;
        // One listener class serves both buttons, told apart by index 0 here and 1 below.
        secondaryButton.setOnClickListener(new MaintenanceClickListener(this, 0));

        FloatingActionButton actionButton = binding.actionButton;
        actionButton.setOnClickListener(new MaintenanceClickListener(this, 1));

        // Each observer gets this fragment and an index from 0 to 4 and is tied to the view's
        // lifecycle owner.
        viewModel.noteLive.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 0));

        viewModel.messages.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 1));

        // selectedLive was already set to TRUE in onCreateView, before this observer is attached.
        viewModel.selectedLive.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 2));

        viewModel.eventsLive.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 3));

        // This one watches the activity-scoped model, so it reacts to that model's
        // eventsAddedEvent for as long as this view's lifecycle lasts.
        sharedViewModel.eventsAddedEvent.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 4));
    }
}
