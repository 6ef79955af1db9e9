/*
 * Builds a form for swapping one DordeMex entry of a container for a free one, choosing a removal
 * reason and an ICCID along the way. onCreateView first checks that the layout holds every
 * required view, then creates the view models and fills the per-fragment one from a DbHelper and
 * from the navigation arguments. onViewCreated then builds up to three selection dialogs from
 * those lists and wires numbered listeners and LiveData observers back to this fragment.
 * onCreateView must run before the other callbacks, because it is the only place that sets
 * context, viewModel and binding. Location updates start on resume when fine-location permission
 * is granted and stop on pause.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.horus.selection.ViewModelFactory;
import app.ticket.ui.CausaleViewModelFactory;
import app.shim.BaseNavigationFragment;
import app.binding.FormBinding;
import app.collections.ViewFinder;
import app.ticketing2.TicketingClickListener;
import app.ticketing2.TicketingItemClickListener;
import app.ticketing2.TicketingObserver;
import app.ticketing2.TicketingTextWatcher;
import app.ticketing2.TicketSearchViewModel;
import app.main.ui.TicketCartViewModel;

import java.util.List;
import java.util.Map;

/**
 * The view models, binding, dialogs and context are public fields, so the listener and observer
 * objects built with this fragment can reach them.
 */
public class TicketingSostituzioneDordeMexFragment extends BaseNavigationFragment {

    /**
     * Scoped to this fragment and created in onCreateView. It holds the lists read from the
     * database and the selected indexes that the dialogs and observers work on.
     */
    public TicketSearchViewModel viewModel;
    /**
     * Scoped to the activity, so fragments of the same activity that ask for it get the same
     * instance. It is also handed to the factory of viewModel.
     */
    public TicketCartViewModel sharedViewModel;
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public FormBinding binding;
    public ViewModelFactory viewModelFactory;
    /**
     * Each dialog stays null unless its pair of lists passes the check in onViewCreated.
     */
    public Dialog removalReasonDialog, oldDordeMexDialog, newDordeMexDialog;
    /**
     * Captured with requireContext in onCreateView, before onViewCreated and onResume use it.
     */
    public Context context;
    @Override
    public void onDestroyView() {
        // The binding is dropped after the view is destroyed so the fragment does not keep the old
        // views. A recreated view gets a new binding from onCreateView.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isAdded keeps the call away from a fragment detached from its activity. Without the
        // permission, no updates are requested and the location source is left as it was.
        if (isAdded() && PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.locationSource.requestLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs without a permission check, so it also covers the case where permission was granted
        // and updates were started in onResume.
        viewModel.locationSource.removeLocationUpdates();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // load runs before the list checks below, so any change it makes to the lists is seen by
        // them.
        viewModel.load(context);
        // The old-ID dialog shows codElettronica and is opened only when both the codes and their
        // ids pass the check. Its listener is tagged 1, and both the list and the tag decide how a
        // pick is handled.
        if(!isListEmpty(viewModel.codElettronica) && !isListEmpty(viewModel.idElettronica))
            oldDordeMexDialog = showSelectionDialog(getString(2131821071), viewModel.codElettronica, new TicketingItemClickListener(this, viewModel.codElettronica, 1), context);
        // The removal-reason dialog lists the descriptions next to their ids and uses listener tag
        // 2.
        if(!isListEmpty(viewModel.descrizione) && !isListEmpty(viewModel.idRimozione))
            removalReasonDialog = showSelectionDialog(getString(2131821076), viewModel.descrizione, new TicketingItemClickListener(this, viewModel.descrizione, 2), context);
        // The new-ID dialog draws from the free list and uses the same title as the old-ID dialog.
        // Its listener tag is 0.
        if(!isListEmpty(viewModel.freeCodElettronica) && !isListEmpty(viewModel.freeIdElettronica))
            newDordeMexDialog = showSelectionDialog(getString(2131821071), viewModel.freeCodElettronica, new TicketingItemClickListener(this, viewModel.freeCodElettronica, 0), context);
        // Only the second argument tells the two watchers apart, so it must stay paired with its
        // input: 0 for thirdInput and 1 for sixthInput.
        binding.thirdInput.addTextChangedListener(new TicketingTextWatcher(this, 0));
        binding.sixthInput.addTextChangedListener(new TicketingTextWatcher(this, 1));
        // The click tags run from 0 to 7, one per view. Swapping a tag or a view sends a click to
        // the wrong handler.
        binding.secondInput.setOnClickListener(new TicketingClickListener(this, 0));
        binding.secondButton.setOnClickListener(new TicketingClickListener(this, 1));
        binding.fifthInput.setOnClickListener(new TicketingClickListener(this, 2));
        binding.inputText.setOnClickListener(new TicketingClickListener(this, 3));
        binding.actionButton.setOnClickListener(new TicketingClickListener(this, 4));
        binding.thirdButton.setOnClickListener(new TicketingClickListener(this, 5));
        binding.fifthButton.setOnClickListener(new TicketingClickListener(this, 6));
        binding.fourthButton.setOnClickListener(new TicketingClickListener(this, 7));
        // The observers are bound to the view lifecycle, not the fragment's, so they are removed
        // when the view is destroyed and are not stacked up when the view is recreated.
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new TicketingObserver(this, 1));
        viewModel.contentVisible.observe(getViewLifecycleOwner(), new TicketingObserver(this, 2));
        viewModel.oldDordeMexChanged.observe(getViewLifecycleOwner(), new TicketingObserver(this, 3));
        viewModel.removalReasonChanged.observe(getViewLifecycleOwner(), new TicketingObserver(this, 4));
        viewModel.newDordeMexChanged.observe(getViewLifecycleOwner(), new TicketingObserver(this, 5));
        viewModel.iccidChanged.observe(getViewLifecycleOwner(), new TicketingObserver(this, 6));
        viewModel.closeClicked.observe(getViewLifecycleOwner(), new TicketingObserver(this, 7));
        viewModel.sendClicked.observe(getViewLifecycleOwner(), new TicketingObserver(this, 8));
        // dataLoaded is registered last. It is the only observer tagged 0, so the tags for the
        // observers run from 0 to 8.
        viewModel.dataLoaded.observe(getViewLifecycleOwner(), new TicketingObserver(this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment attaches the returned
        // view itself.
        View view = inflater.inflate(2131427444, container, false);
        // Every required view is looked up in turn; the first missing one is reported by its resource name
        int i = 2131231268;
        // This first view is checked only for being present; it is not kept in the binding.
        if (ViewFinder.findOptionalView(view, i) != null) {
            i = 2131232110;
            // Lookups go through ViewFinder.findOptionalView, so a missing view shows up as null
            // and falls through to the throw at the end, instead of failing at this point.
            FloatingActionButton firstButton = (FloatingActionButton) ViewFinder.findOptionalView(view, i);
            if (firstButton != null) {
                i = 2131232111;
                FloatingActionButton secondButton = (FloatingActionButton) ViewFinder.findOptionalView(view, i);
                if (secondButton != null) {
                    i = 2131232114;
                    TextInputEditText firstInput = (TextInputEditText) ViewFinder.findOptionalView(view, i);
                    if (firstInput != null) {
                        i = 2131232115;
                        // The TextInputLayout wrappers, ConstraintLayouts, ScrollView and text
                        // views are required but never stored. The binding keeps only the root,
                        // the five buttons and the six edit texts.
                        if ((TextInputLayout) ViewFinder.findOptionalView(view, i) != null) {
                            i = 2131232116;
                            TextInputEditText secondInput = (TextInputEditText) ViewFinder.findOptionalView(view, i);
                            if (secondInput != null) {
                                i = 2131232117;
                                if ((TextInputLayout) ViewFinder.findOptionalView(view, i) != null) {
                                    i = 2131232124;
                                    if ((ConstraintLayout) ViewFinder.findOptionalView(view, i) != null) {
                                        // Each ID is written to i before its lookup, so when the
                                        // chain stops, i names the view that was not found.
                                        i = 2131232126;
                                        if ((ConstraintLayout) ViewFinder.findOptionalView(view, i) != null) {
                                            i = 2131232128;
                                            FloatingActionButton thirdButton = (FloatingActionButton) ViewFinder.findOptionalView(view, i);
                                            if (thirdButton != null) {
                                                i = 2131232130;
                                                TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findOptionalView(view, i);
                                                if (fourthInput != null) {
                                                    i = 2131232131;
                                                    if ((TextInputLayout) ViewFinder.findOptionalView(view, i) != null) {
                                                        i = 2131232132;
                                                        TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findOptionalView(view, i);
                                                        if (fifthInput != null) {
                                                            i = 2131232133;
                                                            if ((TextInputLayout) ViewFinder.findOptionalView(view, i) != null) {
                                                                i = 2131232139;
                                                                TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findOptionalView(view, i);
                                                                if (sixthInput != null) {
                                                                    i = 2131232140;
                                                                    if ((TextInputLayout) ViewFinder.findOptionalView(view, i) != null) {
                                                                        i = 2131232146;
                                                                        TextInputEditText seventhInput = (TextInputEditText) ViewFinder.findOptionalView(view, i);
                                                                        if (seventhInput != null) {
                                                                            i = 2131232147;
                                                                            if ((TextInputLayout) ViewFinder.findOptionalView(view, i) != null) {
                                                                                i = 2131232154;
                                                                                FloatingActionButton fourthButton = (FloatingActionButton) ViewFinder.findOptionalView(view, i);
                                                                                if (fourthButton != null) {
                                                                                    i = 2131232161;
                                                                                    if ((ScrollView) ViewFinder.findOptionalView(view, i) != null) {
                                                                                        i = 2131232165;
                                                                                        if ((MaterialTextView) ViewFinder.findOptionalView(view, i) != null) {
                                                                                            i = 2131232173;
                                                                                            FloatingActionButton fifthButton = (FloatingActionButton) ViewFinder.findOptionalView(view, i);
                                                                                            if (fifthButton != null) {
                                                                                                i = 2131232182;
                                                                                                if ((TextView) ViewFinder.findOptionalView(view, i) != null) {
                                                                                                    i = 2131232184;
                                                                                                    if ((TextView) ViewFinder.findOptionalView(view, i) != null) {
                                                                                                        // The root is cast to ConstraintLayout here, so the
                                                                                                        // layout's top element must be one, or the cast
                                                                                                        // throws.
                                                                                                        binding = new FormBinding((ConstraintLayout) view, firstButton, secondButton, firstInput, secondInput, thirdButton, fourthInput, fifthInput, sixthInput, seventhInput, fourthButton, fifthButton);

                                                                                                        // requireContext throws if the fragment is not
                                                                                                        // attached. A context is expected here because the
                                                                                                        // fragment is building its view.
                                                                                                        context = requireContext();

                                                                                                        // The factory receives the context and the tag 8.
                                                                                                        // The same factory is used to get the
                                                                                                        // activity-scoped cart model.
                                                                                                        viewModelFactory = new ViewModelFactory(context, 8);
                                                                                                        // Because it is bound to requireActivity, a model
                                                                                                        // that already exists in that activity is returned
                                                                                                        // instead of a new one.
                                                                                                        sharedViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(TicketCartViewModel.class);

                                                                                                        // This factory needs sharedViewModel, so the shared
                                                                                                        // model must be obtained first, on the line above.
                                                                                                        CausaleViewModelFactory causaleViewModelFactory = new CausaleViewModelFactory(context, sharedViewModel, 4);
                                                                                                        // A ViewModelProvider on this fragment returns the
                                                                                                        // existing instance after the view is recreated, so
                                                                                                        // the assignments below overwrite what that instance
                                                                                                        // held.
                                                                                                        viewModel = new ViewModelProvider(this, causaleViewModelFactory).get(TicketSearchViewModel.class);
                                                                                                        Bundle args = getArguments();
                                                                                                        // With no arguments, no lists are loaded and
                                                                                                        // contentVisible is not set true here. Any data then
                                                                                                        // depends on what load and the view model already
                                                                                                        // hold.
                                                                                                        if(args != null) {
                                                                                                            // Both IDs are read as strings. containerId is the
                                                                                                            // key for the container query just below.
                                                                                                            viewModel.ticketId = args.getString("idTicket");
                                                                                                            viewModel.containerId = args.getString("idContenitore");
                                                                                                            DbHelper dbHelper = viewModel.database;
                                                                                                            // Each query returns a map from a column name to a
                                                                                                            // list, and the lists are read back by those names.
                                                                                                            // A missing key gives null from Map.get, which the
                                                                                                            // later list checks and contains calls then receive.
                                                                                                            Map<String, List<String>> containerHorusIds = dbHelper.selectAllDordeMexDelContenitore(viewModel.containerId);
                                                                                                            // The three lists from one query are indexed
                                                                                                            // together, so the same position in idElettronica,
                                                                                                            // codElettronica and simIccid refers to the same
                                                                                                            // entry.
                                                                                                            viewModel.idElettronica = containerHorusIds.get("idElettronica");
                                                                                                            viewModel.codElettronica = containerHorusIds.get("codElettronica");
                                                                                                            viewModel.simIccid = containerHorusIds.get("simICCID");
                                                                                                            // The removal reasons are always queried with the
                                                                                                            // fixed string "3". Their ids and descriptions are
                                                                                                            // read as parallel lists.
                                                                                                            Map<String, List<String>> removalReasons = dbHelper.selectMotiviRimozione("3");
                                                                                                            viewModel.idRimozione = removalReasons.get("idRimozione");
                                                                                                            viewModel.descrizione = removalReasons.get("descrizione");
                                                                                                            // The free entries come back in the same
                                                                                                            // three-column shape, stored in the free-prefixed
                                                                                                            // fields.
                                                                                                            Map<String, List<String>> freeHorusIds = dbHelper.selectDordeMexLiberi();
                                                                                                            viewModel.freeIdElettronica = freeHorusIds.get("idElettronica");
                                                                                                            viewModel.freeCodElettronica = freeHorusIds.get("codElettronica");
                                                                                                            viewModel.freeSimIccid = freeHorusIds.get("simICCID");
                                                                                                            // containsKey is true even when the stored value is
                                                                                                            // null, so descriptions can be set to null here.
                                                                                                            if(args.containsKey("note"))  viewModel.descriptions = args.getString("note");
                                                                                                            // The index is carried as a string. "2" parses to 2,
                                                                                                            // while a non-numeric value makes Integer.parseInt
                                                                                                            // throw NumberFormatException out of onCreateView.
                                                                                                            // Nothing checks the range against codElettronica.
                                                                                                            if(args.getString("selectedDordeMexOld", null) != null)  viewModel.selectedDordeMexOld = Integer.parseInt(args.getString("selectedDordeMexOld"));
                                                                                                            // When a code arrives under "newDordeMexOld" it
                                                                                                            // overrides the index from "selectedDordeMexOld". It
                                                                                                            // is turned into its first position in
                                                                                                            // codElettronica, so codes [A, B, B] with "B" give
                                                                                                            // 1. An unknown code dispatches the error and keeps
                                                                                                            // any earlier index. This branch needs
                                                                                                            // codElettronica to be non-null, or contains throws.
                                                                                                            if(args.getString("newDordeMexOld", null) != null)  {
                                                                                                                if(viewModel.codElettronica.contains(args.getString("newDordeMexOld"))) {
                                                                                                                    viewModel.selectedDordeMexOld = viewModel.codElettronica.indexOf(args.getString("newDordeMexOld"));
                                                                                                                }
                                                                                                                else {
                                                                                                                    // The error is sent through errorEvent, and the
                                                                                                                    // observer tagged 1 handles it once onViewCreated
                                                                                                                    // has registered it.
                                                                                                                    viewModel.errorEvent.dispatched(2131820704);
                                                                                                                }
                                                                                                            }
                                                                                                            // Parsed the same way as the old-ID index: "0"
                                                                                                            // selects the first removal reason. There is no
                                                                                                            // range check against idRimozione.
                                                                                                            if(args.getString("selectedMotivoRimozione", null) != null)  viewModel.selectedMotivoRimozione = Integer.parseInt(args.getString("selectedMotivoRimozione"));
                                                                                                            // Holds an index into the free list. A code under
                                                                                                            // "newDordeMexNew" can replace it just below.
                                                                                                            if(args.getString("selectedDordeMexNew", null) != null)  viewModel.selectedDordeMexNew = Integer.parseInt(args.getString("selectedDordeMexNew"));
                                                                                                            // Same resolution as for the old ID, but against the
                                                                                                            // free list, so the index points into
                                                                                                            // freeCodElettronica. With codes [X, Y] and "Y" the
                                                                                                            // index is 1. An unknown code dispatches the error
                                                                                                            // and leaves selectedDordeMexNew as it was.
                                                                                                            if(args.getString("newDordeMexNew", null) != null)  {
                                                                                                                if(viewModel.freeCodElettronica.contains(args.getString("newDordeMexNew"))) {
                                                                                                                    viewModel.selectedDordeMexNew = viewModel.freeCodElettronica.indexOf(args.getString("newDordeMexNew"));
                                                                                                                }
                                                                                                                else {
                                                                                                                    // The same error resource as for an unknown old
                                                                                                                    // code, so the message does not say which of the two
                                                                                                                    // codes failed.
                                                                                                                    viewModel.errorEvent.dispatched(2131820704);
                                                                                                                }
                                                                                                            }
                                                                                                            // Unlike the other keys, this is read without a
                                                                                                            // default, which for getString also gives null when
                                                                                                            // the key is missing. An existing value is kept
                                                                                                            // unless the key holds a non-null string.
                                                                                                            if(args.getString("iccidSimDordeMexNew") != null)  viewModel.iccidSimDordeMexNew = args.getString("iccidSimDordeMexNew");
                                                                                                            // setValue posts synchronously and must run on the
                                                                                                            // main thread, which onCreateView does. Content is
                                                                                                            // made visible only on this path, where arguments
                                                                                                            // exist.
                                                                                                            viewModel.contentVisible.setValue(true);
                                                                                                        }


                                                                                                        // The root is returned only after every required
                                                                                                        // view has been found and the view model has been
                                                                                                        // filled.
                                                                                                        return binding.layout;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the ID in i into its
        // full resource name for the message, and getResources is read from the inflated view
        // because the binding was never made.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
