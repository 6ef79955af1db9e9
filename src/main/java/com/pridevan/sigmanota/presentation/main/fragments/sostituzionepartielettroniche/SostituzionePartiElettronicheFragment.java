/*
 * Drives a screen that loads the electronics of the current container, picks one of them, and
 * takes notes and an event list from the arguments. onCreateView inflates the layout, stops on the
 * first required view that is missing, and gets the activity-scoped ShoppingCartViewModel before
 * the fragment-scoped SostituzionePartiViewModel, because the second view model's factory is built
 * from the first. It fills the list view model from DbHelper for the shared containerId and
 * settles selectedId and selectedIndex from the view model, a location-source default and the
 * arguments. onViewCreated wires click listeners, a text watcher and observers on both view
 * models.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionepartielettroniche;

import app.ticket.attivazione.FragmentTextWatcher;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.i;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.core.EventList;

import G3.x_2;

import app.device.GalleryAdapter;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import app.sostituzione.partielettroniche.SostituzionePartiClickListener;
import app.sostituzione.partielettroniche.SostituzionePartiObserver;
import app.sostituzione.partielettroniche.SostituzionePartiViewModel;

import app.binding.ScannerBinding;

import app.main.ui.ShoppingCartViewModel;

import h0.a_2;
import o6.Reflection;
import o6.b_2;
import app.collections.t0_2;
import app.collections.t5_2;

import java.util.List;
import java.util.Map;

public class SostituzionePartiElettronicheFragment extends BaseNavigationFragment {

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it is usable only while the
     * view exists.
     */
    public ScannerBinding binding;
    /**
     * Not assigned anywhere in this fragment.
     */
    public GalleryAdapter scanningLocationAdapter;
    public Context context;
    public ShoppingCartViewModel sharedViewModel;
    public SostituzionePartiViewModel listViewModel;
    public ViewModelFactory viewModelFactory;
    public Dialog dialog;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isAdded() && a_2.a(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // listViewModel is set in onCreateView, which runs before onResume; updates start only
            // when the fragment is added and fine location has been granted.
            listViewModel.repository.requestLocationUpdates();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops updates on every pause, whether or not onResume started them.
        listViewModel.repository.removeLocationUpdates();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427436, container, false);
        // Look up the required views; the id of the first missing one is reported.
        int missingId = 2131231001;
        // A failed lookup breaks to the throw after this block, with missingId holding the id that
        // failed; if the RecyclerView lookup fails, the message names 2131231773.
        missingView:
        {
            FloatingActionButton actionButton = (FloatingActionButton) t5_2.a(view, 2131231001);
            if (actionButton == null) {
                break missingView;
            }
            missingId = 2131231149;
            TextInputEditText firstInput = (TextInputEditText) t5_2.a(view, 2131231149);
            if (firstInput == null) {
                break missingView;
            }
            missingId = 2131231150;
            if (t5_2.a(view, 2131231150) == null) {
                break missingView;
            }
            missingId = 2131231259;
            if (t5_2.a(view, 2131231259) == null) {
                break missingView;
            }
            missingId = 2131231675;
            TextInputEditText secondInput = (TextInputEditText) t5_2.a(view, 2131231675);
            if (secondInput == null) {
                break missingView;
            }
            missingId = 2131231773;
            RecyclerView recyclerView = (RecyclerView) t5_2.a(view, 2131231773);
            if (recyclerView == null) {
                break missingView;
            }
            missingId = 2131231905;
            if (t5_2.a(view, 2131231905) == null) {
                break missingView;
            }
            missingId = 2131231982;
            FloatingActionButton secondaryButton = (FloatingActionButton) t5_2.a(view, 2131231982);
            if (secondaryButton == null) {
                break missingView;
            }
            missingId = 2131232035;
            if (t5_2.a(view, 2131232035) == null) {
                break missingView;
            }
            // Six of the nine checked views go into the binding; the others only need to be
            // present.
            binding = new ScannerBinding((ConstraintLayout) view, actionButton, firstInput, secondInput,
                    recyclerView, secondaryButton);
            context = requireContext();
            viewModelFactory = new ViewModelFactory(context, 7);
            i activity = requireActivity();
            x_2 activityProvider = new x_2(activity.getViewModelStore(), viewModelFactory,
                    activity.getDefaultViewModelCreationExtras());
            b_2 sharedClass = Reflection.a(ShoppingCartViewModel.class);
            String sharedName = t0_2.a(sharedClass);
            if (sharedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            ShoppingCartViewModel shoppingCartViewModel = (ShoppingCartViewModel) activityProvider.j(sharedClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName));
            this.sharedViewModel = shoppingCartViewModel;
            // This factory receives the shared view model, so the activity-scoped lookup above
            // must finish first.
            app.presentation.main.ViewModelFactory listFactory = new app.presentation.main.ViewModelFactory(this.context, shoppingCartViewModel, 4);
            x_2 provider = new x_2(getViewModelStore(), listFactory, getDefaultViewModelCreationExtras());
            b_2 listClass = Reflection.a(SostituzionePartiViewModel.class);
            String listName = t0_2.a(listClass);
            if (listName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            this.listViewModel = (SostituzionePartiViewModel) provider.j(listClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(listName));

            BaseBundle arguments = getArguments();
            String containerId = this.sharedViewModel.containerId;
            // The two lists come from the map by column name; a missing key leaves that field
            // null.
            Map<String, List<String>> elettronica = listViewModel.dbHelper.selectAllDordeMexDelContenitore(containerId);
            listViewModel.sottotipi = elettronica.get("idElettronica");
            listViewModel.tipi = elettronica.get("codElettronica");
            // The held id is saved before the default is applied, so the argument check below can
            // tell whether an id came from the view model itself.
            String heldId = listViewModel.selectedId;
            // The location-source id is used only when the view model holds no id and that id is
            // non-null.
            if (listViewModel.selectedId == null) {
                String defaultDordeMex = listViewModel.locationSource.electronicId;
                if (defaultDordeMex != null) {
                    listViewModel.selectedId = defaultDordeMex;
                }
            }
            // Restore the selection passed in the arguments.
            if (arguments != null) {
                // The argument id replaces only the settings default; an id already held is kept.
                String argumentId = arguments.getString("idSelectedDordeMex", null);
                if (heldId == null && argumentId != null) {
                    listViewModel.selectedId = argumentId;
                }
                if (arguments.containsKey("note")) {
                    listViewModel.pendingNotes = arguments.getString("note");
                }
                if (arguments.containsKey("events")) {
                    // The "events" string is parsed as JSON into an EventList through the view
                    // model's eventSerializer.
                    listViewModel.eventList = (EventList) listViewModel.eventSerializer.fromJson(arguments.getString("events"),
                            EventList.class);
                }
            }
            String selectedDordeMex = listViewModel.selectedId;
            if (selectedDordeMex != null) {
                // indexOf returns -1 when the id is not in sottotipi; for example, id "E2" with
                // sottotipi ["E1","E2"] gives 1, and an unknown id gives -1.
                listViewModel.selectedIndex = listViewModel.sottotipi.indexOf(selectedDordeMex);
            } else if (listViewModel.sottotipi.size() == 1) {
                listViewModel.selectedIndex = 0;
                listViewModel.selectedId = (String) listViewModel.sottotipi.get(0);
            }
            // Called only after the selection is settled, and before the observer on loadingLive
            // is registered in onViewCreated.
            this.listViewModel.loadingLive.l(true);
            return this.binding.layout;
        }
        // Reached only through a break above; the id is turned into its resource name for the
        // exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        // The input mode is set on the activity's window, so it applies to the window as a whole
        // and not just to this fragment's views.
        requireActivity().getWindow().setSoftInputMode(16);
        // Each listener and watcher gets this fragment and a tag, so one class handles several
        // controls.
        binding.firstInput.setOnClickListener(new SostituzionePartiClickListener(this, 0));
        binding.secondInput.addTextChangedListener(new FragmentTextWatcher(19, this));
        binding.secondButton.setOnClickListener(new SostituzionePartiClickListener(this, 1));
        binding.actionButton.setOnClickListener(new SostituzionePartiClickListener(this, 2));

        // Each observer is passed the view's lifecycle owner; the first five watch the list view
        // model and the last watches the shared one.
        listViewModel.selectedTipoLive.e(getViewLifecycleOwner(), new SostituzionePartiObserver(this, 0));
        listViewModel.noteLive.e(getViewLifecycleOwner(), new SostituzionePartiObserver(this, 1));
        listViewModel.messages.e(getViewLifecycleOwner(), new SostituzionePartiObserver(this, 2));
        listViewModel.loadingLive.e(getViewLifecycleOwner(), new SostituzionePartiObserver(this, 3));
        listViewModel.eventsLive.e(getViewLifecycleOwner(), new SostituzionePartiObserver(this, 4));
        sharedViewModel.eventsAddedEvent.e(getViewLifecycleOwner(), new SostituzionePartiObserver(this, 5));
    }
}
