/*
 * Shows a ticket list in the same way as TicketsListNotPeriodicFragment, but with its own layout
 * and header IDs, a different factory value and the periodic database query. onCreateView checks
 * the required child views, binds them, obtains a fragment-scoped TicketsListPeriodicViewModel and
 * the shared activity-scoped TicketCartViewModel, then loads column-keyed rows into the list
 * model. onViewCreated uses those rows to decide whether the action button is disabled and
 * attaches seven observers. onDestroyView drops the binding.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic;

import app.scanner.ViewClickListener;

import app.push.GroupRowBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import activity.ComponentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Map;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.binding.ResultBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.main.ui.TicketCartViewModel;

import app.ticketlist.TicketsObserver;
import app.ticketlist.TicketsListPeriodicViewModel;

public class TicketsListPeriodicFragment extends BaseNavigationFragment {
    /**
     * Holds the views only from onCreateView until onDestroyView.
     */
    public ResultBinding binding;
    public Context context;
    public TicketsListPeriodicViewModel viewModel;
    /**
     * Shared with other fragments of the activity through the activity store and the default key.
     */
    public TicketCartViewModel activityViewModel;
    public ViewModelFactory viewModelFactory;

    @Override
    public final void onDestroyView() {
        this.called = true;
        // Releases the binding once the view is destroyed; onCreateView builds a new one.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        // The listener gets this fragment and the constructor value 9.
        this.binding.actionButton.setOnClickListener(new ViewClickListener(9, this));
        TicketsListPeriodicViewModel periodicViewModel = this.viewModel;
        // Disables the button when rows are missing or empty, or when ticketIds is null, empty, or
        // passes allNull; it is never enabled here, so in other cases it keeps the layout's state.
        // Example: rows present but an idTicket list of size zero still disables it.
        if (periodicViewModel.ticketRows == null || periodicViewModel.ticketRows.isEmpty()) {
            this.binding.actionButton.setEnabled(false);
        } else {
            TicketsListPeriodicViewModel periodicViewModel2 = this.viewModel;
            List<String> list = periodicViewModel2.ticketIds;
            if (list == null || list.isEmpty() || TicketsListPeriodicViewModel.allNull(this.viewModel.ticketIds)) {
                this.binding.actionButton.setEnabled(false);
            }
        }
        // TicketsObserver handles all seven streams, picked by index 0 to 6, and each registration
        // ends with the view lifecycle.
        this.viewModel.errorEvent.observe(getViewLifecycleOwner(), new TicketsObserver(this, 0));
        this.viewModel.messageEvent.observe(getViewLifecycleOwner(), new TicketsObserver(this, 1));
        this.viewModel.loadingState.observe(getViewLifecycleOwner(), new TicketsObserver(this, 2));
        this.viewModel.canOpenMapEvent.observe(getViewLifecycleOwner(), new TicketsObserver(this, 3));
        this.viewModel.canOpenMapAltEvent.observe(getViewLifecycleOwner(), new TicketsObserver(this, 4));
        this.viewModel.stateConflictEvent.observe(getViewLifecycleOwner(), new TicketsObserver(this, 5));
        this.viewModel.stateConflictAltEvent.observe(getViewLifecycleOwner(), new TicketsObserver(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131427449, viewGroup, false);
        // missingId is advanced before each lookup, so the final exception names the first view
        // that was not found.
        int missingId = 2131231280;
        // Only the RecyclerView and the button go into the binding; the other two views are
        // presence checks.
        if (ViewFinder.findChildViewById(viewInflate, 2131231280) != null) {
            missingId = 2131232193;
            if (((MaterialTextView) ViewFinder.findChildViewById(viewInflate, 2131232193)) != null) {
                missingId = 2131232194;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, 2131232194);
                if (recyclerView != null) {
                    missingId = 2131232196;
                    MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(viewInflate, 2131232196);
                    if (materialButton != null) {
                        this.binding = new ResultBinding((ConstraintLayout) viewInflate, recyclerView, materialButton);
                        this.context = requireContext();
                        // The list model sits in this fragment's store and is reused across view
                        // re-creation; the fields below are still refilled on every creation.
                        ViewModelFactory viewModelFactory = new ViewModelFactory(this.context, 12);
                        ViewModelStore viewModelStore = getViewModelStore();
                        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                        GroupRowBinding groupRowBinding = new GroupRowBinding(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TicketsListPeriodicViewModel.class);
                        String canonicalName = ClassNameHelper.getCanonicalName(orCreateKotlinClass);
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        this.viewModel = (TicketsListPeriodicViewModel) groupRowBinding.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                        // The cart model is obtained from the activity store, so the instance is
                        // shared rather than created per fragment.
                        this.viewModelFactory = new ViewModelFactory(this.context, 8);
                        ComponentActivity activity = requireActivity();
                        ViewModelFactory viewModelFactory2 = this.viewModelFactory;
                        Intrinsics.checkNotNullParameter(viewModelFactory2, "factory");
                        ViewModelStore viewModelStore2 = activity.getViewModelStore();
                        CreationExtras defaultViewModelCreationExtras2 = activity.getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullParameter(viewModelStore2, "store");
                        GroupRowBinding groupRowBinding2 = new GroupRowBinding(viewModelStore2, viewModelFactory2, defaultViewModelCreationExtras2);
                        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(TicketCartViewModel.class);
                        String canonicalName2 = ClassNameHelper.getCanonicalName(orCreateKotlinClass2);
                        if (canonicalName2 == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        this.activityViewModel = (TicketCartViewModel) groupRowBinding2.get(orCreateKotlinClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2));
                        TicketsListPeriodicViewModel periodicViewModel = this.viewModel;
                        // Runs the periodic query synchronously, limited by the MaxTicketToShow
                        // preference or 500 if it is unset.
                        Map<String, List<String>> mapSelectTicketsDataManutenzionePeriodica = periodicViewModel.dbHelper.selectTicketsDataManutenzionePeriodica(periodicViewModel.preferences.sharedPreferences.getInt("MaxTicketToShow", 500));
                        // Each field takes the list stored under one column key and is null when
                        // that key is missing; they must be set before onViewCreated inspects
                        // ticketRows and ticketIds.
                        periodicViewModel.ticketRows = mapSelectTicketsDataManutenzionePeriodica;
                        periodicViewModel.ticketIds = (List) mapSelectTicketsDataManutenzionePeriodica.get("idTicket");
                        periodicViewModel.latitudes = (List) periodicViewModel.ticketRows.get("GPSLat");
                        periodicViewModel.longitudes = (List) periodicViewModel.ticketRows.get("GPSLon");
                        periodicViewModel.ticketTitles = (List) periodicViewModel.ticketRows.get("Descrizione");
                        periodicViewModel.alternateLatitudes = (List) periodicViewModel.ticketRows.get("pointLat");
                        periodicViewModel.alternateLongitudes = (List) periodicViewModel.ticketRows.get("pointLng");
                        periodicViewModel.alternateIds = (List) periodicViewModel.ticketRows.get("formattedAddress");
                        // Setting loadingState after the lists are filled lets observer 2 read
                        // complete data when it receives TRUE.
                        periodicViewModel.loadingState.setValue(Boolean.TRUE);
                        return this.binding.layout;
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null, reporting the resource name for
        // missingId.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
