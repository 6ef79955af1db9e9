/*
 * Builds a ticket screen. onCreateView inflates the layout, verifies each required child view and
 * wraps them in a HomeBinding. It then gets an activity-scoped TicketCartViewModel and a
 * fragment-scoped TicketArchiveViewModel whose factory receives that cart model, and copies
 * identifiers, events and note from the fragment arguments into the archive model. onViewCreated
 * wires a text watcher, two click listeners and five state observers to that model. onResume and
 * onPause start and stop location updates through the model's locationSource, and onDestroyView
 * drops the binding.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartimeccaniche;

import app.ticket.attivazione.FragmentTextWatcher;

import app.push.GroupRowBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import activity.ComponentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.core.TicketEventList;

import app.device.GalleryAdapter;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.binding.HomeBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import androidx.core.content.PermissionChecker;

import app.ticket.ui.CausaleViewModelFactory;

import app.main.ui.TicketCartViewModel;

import partsreplacement.ButtonClickListener;
import app.ticketing.archive.TicketArchiveViewModel;
import partsreplacement.TicketStateObserver;

public class TicketingSostituzionePartiMeccanicheFragment extends BaseNavigationFragment {
    /**
     * Assigned in onCreateView from requireContext and read by onResume's permission check, so
     * onResume depends on onCreateView having run first.
     */
    public Context context;

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it, so it
     * must not be read once the view is destroyed.
     */
    public HomeBinding binding;
    public GalleryAdapter adapter;
    /**
     * Lives in this fragment's own ViewModelStore, so the same instance survives view re-creation
     * while binding does not; onResume and onPause dereference it directly, relying on
     * onCreateView having assigned it.
     */
    public TicketArchiveViewModel viewModel;
    public ViewModelFactory viewModelFactory;

    @Override
    public final void onDestroyView() {
        // Sets the inherited called flag directly in place of a super call, then releases the
        // binding so the destroyed view hierarchy is no longer reachable from the fragment.
        this.called = true;
        this.binding = null;
    }

    @Override
    public final void onResume() {
        this.called = true;
        // Updates start only while the fragment is attached and fine location is granted
        // (PermissionChecker returns 0 for granted); otherwise no request is made on this resume.
        if (isAdded() && PermissionChecker.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.viewModel.locationSource.requestLocationUpdates();
        }
    }

    @Override
    public final void onPause() {
        this.called = true;
        // Removal runs whatever onResume decided, so every pause issues a stop even when no
        // updates were requested.
        this.viewModel.locationSource.removeLocationUpdates();
    }

    @Override
    public final void onViewCreated(View view) {
        requireActivity().getWindow().setSoftInputMode(16);
        this.binding.inputText.addTextChangedListener(new FragmentTextWatcher(26, this));
        // Both buttons use the same listener class with this fragment, told apart only by the
        // second constructor argument, 0 or 1.
        this.binding.secondaryButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.binding.actionButton.setOnClickListener(new ButtonClickListener(this, 1));
        // One TicketStateObserver class serves all five streams, selected by index 0 to 4; binding
        // them to the view lifecycle owner detaches them with the view, so a re-created view
        // registers a fresh set instead of stacking duplicates.
        this.viewModel.dataState.observe(getViewLifecycleOwner(), new TicketStateObserver(this, 0));
        this.viewModel.errorState.observe(getViewLifecycleOwner(), new TicketStateObserver(this, 1));
        this.viewModel.readyState.observe(getViewLifecycleOwner(), new TicketStateObserver(this, 2));
        this.viewModel.progressState.observe(getViewLifecycleOwner(), new TicketStateObserver(this, 3));
        this.viewModel.navigateEvent.observe(getViewLifecycleOwner(), new TicketStateObserver(this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment's parent.
        View viewInflate = layoutInflater.inflate(2131427447, viewGroup, false);
        // missingId always holds the ID about to be checked, so when any lookup returns null the
        // nesting falls through to the throw with that ID. Example: if the first six lookups
        // succeed and the TextInputLayout lookup fails, missingId is 2131232181 when control
        // reaches the exception.
        int missingId = 2131231276;
        // This view, the MaterialTextView and the TextInputLayout are only checked for presence;
        // the binding keeps just the two buttons, the text field and the RecyclerView.
        if (ViewFinder.findChildViewById(viewInflate, 2131231276) != null) {
            missingId = 2131232108;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(viewInflate, 2131232108);
            if (floatingActionButton != null) {
                missingId = 2131232151;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(viewInflate, 2131232151);
                if (textInputEditText != null) {
                    missingId = 2131232160;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, 2131232160);
                    if (recyclerView != null) {
                        missingId = 2131232169;
                        if (((MaterialTextView) ViewFinder.findChildViewById(viewInflate, 2131232169)) != null) {
                            missingId = 2131232176;
                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewFinder.findChildViewById(viewInflate, 2131232176);
                            if (floatingActionButton2 != null) {
                                missingId = 2131232181;
                                if (((TextInputLayout) ViewFinder.findChildViewById(viewInflate, 2131232181)) != null) {
                                    this.binding = new HomeBinding((ConstraintLayout) viewInflate, floatingActionButton, textInputEditText, recyclerView, floatingActionButton2);
                                    // context is set here, before onResume can read it.
                                    Context contextRequireContext = requireContext();
                                    this.context = contextRequireContext;
                                    this.viewModelFactory = new ViewModelFactory(contextRequireContext, 8);
                                    // The cart view model comes from the activity's store, so this
                                    // fragment and the two list fragments, which ask the activity
                                    // store with the same key, share one instance.
                                    ComponentActivity activity = requireActivity();
                                    ViewModelFactory viewModelFactory = this.viewModelFactory;
                                    Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
                                    ViewModelStore viewModelStore = activity.getViewModelStore();
                                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                                    Intrinsics.checkNotNullParameter(viewModelStore, "store");
                                    GroupRowBinding groupRowBinding = new GroupRowBinding(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
                                    KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TicketCartViewModel.class);
                                    // The canonical name is null for local and anonymous classes,
                                    // which cannot give a stable key, hence the exception.
                                    String canonicalName = ClassNameHelper.getCanonicalName(orCreateKotlinClass);
                                    if (canonicalName == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    // The key prefix matches ViewModelProvider's default key, so
                                    // this returns the same instance a plain ViewModelProvider get
                                    // on the class would, creating it with the factory only when
                                    // the store has none.
                                    TicketCartViewModel ticketCartViewModel = (TicketCartViewModel) groupRowBinding.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                                    Context context = this.context;
                                    // The archive model's factory is handed the cart model, so the
                                    // fragment-scoped model can reach the shared activity state;
                                    // it is stored in this fragment's store and outlives the view.
                                    CausaleViewModelFactory viewModelFactory2 = new CausaleViewModelFactory(context, ticketCartViewModel, 7);
                                    ViewModelStore viewModelStore2 = getViewModelStore();
                                    CreationExtras defaultViewModelCreationExtras2 = getDefaultViewModelCreationExtras();
                                    GroupRowBinding groupRowBinding2 = new GroupRowBinding(viewModelStore2, viewModelFactory2, defaultViewModelCreationExtras2);
                                    KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(TicketArchiveViewModel.class);
                                    String canonicalName2 = ClassNameHelper.getCanonicalName(orCreateKotlinClass2);
                                    if (canonicalName2 == null) {
                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                    }
                                    TicketArchiveViewModel ticketArchiveViewModel = (TicketArchiveViewModel) groupRowBinding2.get(orCreateKotlinClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2));
                                    this.viewModel = ticketArchiveViewModel;
                                    // Arguments are read again on every view creation and
                                    // overwrite the view model's fields, even when the instance
                                    // was retained.
                                    BaseBundle bundleInfo = this.arguments;
                                    if (bundleInfo != null) {
                                        // getString returns null for an absent key, so any of
                                        // these four IDs may end up null.
                                        ticketArchiveViewModel.ticketId = bundleInfo.getString("idTicket");
                                        ticketArchiveViewModel.electronicId = bundleInfo.getString("idElettronica");
                                        ticketArchiveViewModel.containerId = bundleInfo.getString("idContenitore");
                                        ticketArchiveViewModel.pdrId = bundleInfo.getString("idPdr");
                                        // events and note keep their prior values when their keys
                                        // are absent; events is parsed from a JSON string into a
                                        // TicketEventList by the view model's serializer.
                                        if (bundleInfo.containsKey("events")) {
                                            String eventsJson = bundleInfo.getString("events");
                                            ticketArchiveViewModel.events = (TicketEventList) ticketArchiveViewModel.jsonSerializer.fromJson(eventsJson, TicketEventList.class);
                                        }
                                        if (bundleInfo.containsKey("note")) {
                                            ticketArchiveViewModel.note = bundleInfo.getString("note");
                                        }
                                        // readyState is set before onViewCreated registers
                                        // observer 2, which then receives TRUE as the current
                                        // value when it starts observing; with null arguments
                                        // nothing is set here.
                                        ticketArchiveViewModel.readyState.setValue(Boolean.TRUE);
                                    }
                                    return this.binding.layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID left in missingId.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
