/*
 * Shows a ticket list read from the database. onCreateView checks the required child views, builds
 * a ResultBinding, gets a fragment-scoped TicketsListNotPeriodicViewModel and the activity-scoped
 * TicketCartViewModel. It then queries the database with a row limit taken from shared preferences
 * and splits the column-keyed result into the list model's lists. onViewCreated relies on that
 * data to decide whether the action button is disabled, then registers seven observers on the
 * model's event streams. onDestroyView drops the binding.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketslistnotperiodic;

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

import notperiodic.TicketsListNotPeriodicViewModel;
import notperiodic.TicketsNotPeriodicObserver;

public class TicketsListNotPeriodicFragment extends BaseNavigationFragment {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public ResultBinding binding;
    public Context context;
    public TicketsListNotPeriodicViewModel viewModel;
    /**
     * The activity-scoped instance, fetched with the same default key the other fragments here
     * use, so they share it.
     */
    public TicketCartViewModel activityViewModel;
    public ViewModelFactory viewModelFactory;

    @Override
    public final void onDestroyView() {
        this.called = true;
        // Clears the binding after marking the callback handled, so nothing keeps the destroyed
        // views reachable.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        // ViewClickListener receives this fragment together with the constructor value 8.
        this.binding.actionButton.setOnClickListener(new ViewClickListener(8, this));
        TicketsListNotPeriodicViewModel notPeriodicViewModel = this.viewModel;
        // The button is disabled when no rows were loaded, or when ticketIds is null, empty, or
        // passes the allNull check; no branch ever enables it, so otherwise it keeps the layout's
        // state. Example: a non-empty map whose idTicket list is empty reaches the else branch and
        // is disabled there.
        if (notPeriodicViewModel.ticketRows == null || notPeriodicViewModel.ticketRows.isEmpty()) {
            this.binding.actionButton.setEnabled(false);
        } else {
            TicketsListNotPeriodicViewModel notPeriodicViewModel2 = this.viewModel;
            List<String> list = notPeriodicViewModel2.ticketIds;
            if (list == null || list.isEmpty() || TicketsListNotPeriodicViewModel.allNull(this.viewModel.ticketIds)) {
                this.binding.actionButton.setEnabled(false);
            }
        }
        // All seven streams share TicketsNotPeriodicObserver, chosen by index 0 to 6, and are
        // bound to the view lifecycle, so a re-created view does not add duplicate observers.
        this.viewModel.errorEvent.observe(getViewLifecycleOwner(), new TicketsNotPeriodicObserver(this, 0));
        this.viewModel.messageEvent.observe(getViewLifecycleOwner(), new TicketsNotPeriodicObserver(this, 1));
        this.viewModel.loadingState.observe(getViewLifecycleOwner(), new TicketsNotPeriodicObserver(this, 2));
        this.viewModel.canOpenMapEvent.observe(getViewLifecycleOwner(), new TicketsNotPeriodicObserver(this, 3));
        this.viewModel.canOpenMapAltEvent.observe(getViewLifecycleOwner(), new TicketsNotPeriodicObserver(this, 4));
        this.viewModel.stateConflictEvent.observe(getViewLifecycleOwner(), new TicketsNotPeriodicObserver(this, 5));
        this.viewModel.stateConflictAltEvent.observe(getViewLifecycleOwner(), new TicketsNotPeriodicObserver(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131427448, viewGroup, false);
        // missingId tracks the ID being checked, so the final exception reports the first lookup
        // that returned null; a missing RecyclerView, for example, leaves it at 2131232194.
        int missingId = 2131231281;
        // The first view and the MaterialTextView are only checked for presence; the binding keeps
        // the RecyclerView and the button.
        if (ViewFinder.findChildViewById(viewInflate, 2131231281) != null) {
            missingId = 2131232192;
            if (((MaterialTextView) ViewFinder.findChildViewById(viewInflate, 2131232192)) != null) {
                missingId = 2131232194;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, 2131232194);
                if (recyclerView != null) {
                    missingId = 2131232196;
                    MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(viewInflate, 2131232196);
                    if (materialButton != null) {
                        this.binding = new ResultBinding((ConstraintLayout) viewInflate, recyclerView, materialButton);
                        this.context = requireContext();
                        // The list view model lives in this fragment's store, so it outlives the
                        // view while binding does not.
                        ViewModelFactory viewModelFactory = new ViewModelFactory(this.context, 10);
                        ViewModelStore viewModelStore = getViewModelStore();
                        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                        GroupRowBinding groupRowBinding = new GroupRowBinding(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TicketsListNotPeriodicViewModel.class);
                        String canonicalName = ClassNameHelper.getCanonicalName(orCreateKotlinClass);
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        this.viewModel = (TicketsListNotPeriodicViewModel) groupRowBinding.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                        // A second factory builds the cart view model in the activity's store, so
                        // this fragment gets the instance other fragments of the activity obtain
                        // under the same key.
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
                        TicketsListNotPeriodicViewModel notPeriodicViewModel = this.viewModel;
                        // The query runs synchronously on every view creation; its limit is the
                        // MaxTicketToShow preference, which defaults to 500 when never stored.
                        Map<String, List<String>> mapSelectTicketsDataManutenzioneNonPeriodica = notPeriodicViewModel.dbHelper.selectTicketsDataManutenzioneNonPeriodica(notPeriodicViewModel.preferences.sharedPreferences.getInt("MaxTicketToShow", 500));
                        // The result is keyed by column name; each field takes the list under one
                        // key and is null when that key is absent. These fields are filled before
                        // onViewCreated reads ticketRows and ticketIds.
                        notPeriodicViewModel.ticketRows = mapSelectTicketsDataManutenzioneNonPeriodica;
                        notPeriodicViewModel.ticketIds = (List) mapSelectTicketsDataManutenzioneNonPeriodica.get("idTicket");
                        notPeriodicViewModel.latitudes = (List) notPeriodicViewModel.ticketRows.get("GPSLat");
                        notPeriodicViewModel.longitudes = (List) notPeriodicViewModel.ticketRows.get("GPSLon");
                        notPeriodicViewModel.ticketTitles = (List) notPeriodicViewModel.ticketRows.get("Descrizione");
                        notPeriodicViewModel.alternateLatitudes = (List) notPeriodicViewModel.ticketRows.get("pointLat");
                        notPeriodicViewModel.alternateLongitudes = (List) notPeriodicViewModel.ticketRows.get("pointLng");
                        notPeriodicViewModel.alternateIds = (List) notPeriodicViewModel.ticketRows.get("formattedAddress");
                        // loadingState is set to TRUE only after the lists are filled, so observer
                        // 2 sees populated data once it starts observing.
                        notPeriodicViewModel.loadingState.setValue(Boolean.TRUE);
                        return this.binding.layout;
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the resource of the ID held in
        // missingId.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
