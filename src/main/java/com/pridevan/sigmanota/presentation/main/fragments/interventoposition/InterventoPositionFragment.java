/*
 * Builds the screen for one ticket's intervention position. onCreateView inflates the layout,
 * checks that every expected child view is present, wraps the needed ones in an
 * InterventoPositionBinding, resolves a fragment-scoped InterventoPositionViewModel and copies
 * that ticket's stored data into it from the fragment arguments. onViewCreated then wires the note
 * field, three floating buttons and six view-model fields to a watcher, click listeners and
 * observers, each built with this fragment. The binding is shared state that exists only between a
 * successful onCreateView and onDestroyView, and onViewCreated relies on it and on viewModel
 * without null checks, so it must run inside that window.
 */
package com.pridevan.sigmanota.presentation.main.fragments.interventoposition;

import lifecycle.ViewModelResolver;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.intervento.InterventoClickListener;
import app.ui.intervento.InterventoObserver;
import app.ui.intervento.InterventoPositionViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import app.shim.BaseNavigationFragment;

import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.attivazione.ViewModelFactory;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Map;

import viewbinding.InterventoPositionBinding;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

/**
 * All three fields are public and set during onCreateView. onDestroyView clears binding again,
 * while context and viewModel keep their values.
 */
public class InterventoPositionFragment extends BaseNavigationFragment {

    /**
     * Null before onCreateView completes and again after onDestroyView. Non-null in between, which
     * onViewCreated assumes without checking.
     */
    public InterventoPositionBinding binding;
    /**
     * Taken from requireContext() only after every view lookup has succeeded, so a failed lookup
     * leaves it unset.
     */
    public Context context;
    /**
     * Resolved from this fragment's own ViewModelStore rather than the host activity's, so it
     * follows the fragment's scope.
     */
    public InterventoPositionViewModel viewModel;

    /**
     * Each child lookup is nested inside the success of the previous one. The first lookup that
     * returns null ends the nesting and falls through to the throw at the end, with missingId
     * still holding that lookup's id. The binding, view model and argument loading happen only
     * when every lookup succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With attachToRoot false the returned view is not added to container, which only supplies
        // layout parameters for the root.
        View view = inflater.inflate(2131427405, container, false);
        // missingId names the child view currently being looked up
        int missingId = 2131231087;
        // This view is checked for presence only and is not kept in the binding, yet its absence
        // still aborts the method, so it must stay in the layout.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131231087) != null) {
            // Worked case: the layout is found but the action button lookup returns null.
            // missingId is already 2131231113 when control reaches the throw, so the message names
            // that resource rather than the first one.
            missingId = 2131231113;
            FloatingActionButton actionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231113);
            if (actionButton != null) {
                missingId = 2131231114;
                if ((TextView) ViewFinder.findChildViewById(view, 2131231114) != null) {
                    missingId = 2131231206;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131231206);
                    if (firstText != null) {
                        missingId = 2131231207;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131231207);
                        if (secondText != null) {
                            missingId = 2131231284;
                            // No cast is applied here, so any View type with this id passes the
                            // check.
                            if (ViewFinder.findChildViewById(view, 2131231284) != null) {
                                missingId = 2131231348;
                                FloatingActionButton secondaryButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231348);
                                if (secondaryButton != null) {
                                    missingId = 2131231349;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131231349) != null) {
                                        missingId = 2131231452;
                                        if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231452) != null) {
                                            missingId = 2131231652;
                                            TextInputEditText inputText = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231652);
                                            if (inputText != null) {
                                                missingId = 2131231794;
                                                TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131231794);
                                                if (thirdText != null) {
                                                    missingId = 2131231798;
                                                    TextView fourthText = (TextView) ViewFinder.findChildViewById(view, 2131231798);
                                                    if (fourthText != null) {
                                                        missingId = 2131231799;
                                                        TextView fifthText = (TextView) ViewFinder.findChildViewById(view, 2131231799);
                                                        if (fifthText != null) {
                                                            missingId = 2131231800;
                                                            TextView sixthText = (TextView) ViewFinder.findChildViewById(view, 2131231800);
                                                            if (sixthText != null) {
                                                                missingId = 2131231802;
                                                                TextView seventhText = (TextView) ViewFinder.findChildViewById(view, 2131231802);
                                                                if (seventhText != null) {
                                                                    missingId = 2131231804;
                                                                    TextView eighthText = (TextView) ViewFinder.findChildViewById(view, 2131231804);
                                                                    if (eighthText != null) {
                                                                        missingId = 2131231971;
                                                                        FloatingActionButton thirdButton = (FloatingActionButton) ViewFinder.findChildViewById(view,
                                                                                2131231971);
                                                                        if (thirdButton != null) {
                                                                            missingId = 2131231984;
                                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131231984) != null) {
                                                                                missingId = 2131232025;
                                                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131232025)
                                                                                        != null) {
                                                                                    missingId = 2131232061;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131232061) != null) {
                                                                                        missingId = 2131232072;
                                                                                        TextView ninthText = (TextView) ViewFinder.findChildViewById(view,
                                                                                                2131232072);
                                                                                        if (ninthText != null) {
                                                                                            // The inflated root itself must be a
                                                                                            // ConstraintLayout. Otherwise this cast throws
                                                                                            // ClassCastException, even though all the child
                                                                                            // checks have passed.
                                                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                                                            // Only views used later are stored. The
                                                                                            // presence-only lookups above are not kept.
                                                                                            InterventoPositionBinding newBinding = new InterventoPositionBinding();
                                                                                            newBinding.layout = layout;
                                                                                            newBinding.actionButton = actionButton;
                                                                                            newBinding.firstText = firstText;
                                                                                            newBinding.secondText = secondText;
                                                                                            newBinding.secondaryButton = secondaryButton;
                                                                                            newBinding.inputText = inputText;
                                                                                            newBinding.thirdText = thirdText;
                                                                                            newBinding.fourthText = fourthText;
                                                                                            newBinding.fifthText = fifthText;
                                                                                            newBinding.sixthText = sixthText;
                                                                                            newBinding.seventhText = seventhText;
                                                                                            newBinding.eighthText = eighthText;
                                                                                            newBinding.thirdButton = thirdButton;
                                                                                            newBinding.ninthText = ninthText;
                                                                                            // The intervention observer fills the same views under what they show.
                                                                                            newBinding.startView = firstText;
                                                                                            newBinding.operatorView = secondText;
                                                                                            newBinding.assignedView = thirdText;
                                                                                            newBinding.descriptionView = fourthText;
                                                                                            newBinding.deadlineView = fifthText;
                                                                                            newBinding.linkView = sixthText;
                                                                                            newBinding.statusView = seventhText;
                                                                                            newBinding.priorityView = eighthText;
                                                                                            newBinding.ticketTitle = ninthText;
                                                                                            newBinding.noteInput = inputText;
                                                                                            // The field is assigned only after every member is
                                                                                            // filled, so other code never sees a half-built
                                                                                            // binding.
                                                                                            binding = newBinding;

                                                                                            context = requireContext();

                                                                                            // A new factory, built from the context and a fixed
                                                                                            // integer, is created on every onCreateView and
                                                                                            // paired with the fragment's store in the resolver
                                                                                            // below.
                                                                                            ViewModelFactory factory = new ViewModelFactory(context, 9);

                                                                                            ViewModelStore store = getViewModelStore();
                                                                                            CreationExtras extras = getDefaultViewModelCreationExtras();
                                                                                            ViewModelResolver viewModelProvider = new ViewModelResolver(store, factory, extras);

                                                                                            // The Kotlin class serves both as the lookup type
                                                                                            // and as the source of the class name used in the
                                                                                            // key.
                                                                                            KClass modelClass = Reflection.getOrCreateKotlinClass(InterventoPositionViewModel.class);
                                                                                            String className = ClassNameHelper.qualifiedNameOf(modelClass);
                                                                                            // A null qualified name is rejected here, before any
                                                                                            // lookup is made.
                                                                                            if (className == null) {
                                                                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                            }
                                                                                            // The key is the fixed prefix followed by the
                                                                                            // qualified class name. For a class named a.B it is
                                                                                            // the prefix with a.B appended, so every call for
                                                                                            // this class in this store uses one and the same
                                                                                            // key.
                                                                                            viewModel = (InterventoPositionViewModel) viewModelProvider.get(modelClass,
                                                                                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

                                                                                            // Reads the base class's arguments field. A null
                                                                                            // bundle, a missing idTicket and an empty idTicket
                                                                                            // all end in the same error value and leave
                                                                                            // loadedLive unset.
                                                                                            Bundle arguments = this.arguments;
                                                                                            // The same boxed Integer is posted unchanged on both
                                                                                            // error paths.
                                                                                            Integer errorMessage = 2131820804;
                                                                                            if(arguments == null){
                                                                                                viewModel.errorLive.setValue(errorMessage);
                                                                                            } else {
                                                                                                // The whole bundle is kept on the view model, not
                                                                                                // only the fields copied from it below.
                                                                                                viewModel.savedState = arguments;
                                                                                                viewModel.ticketId = arguments.getString("idTicket");
                                                                                                // getString returns null for an absent key. So a
                                                                                                // missing key and an argument of "" both take this
                                                                                                // branch, and only a non-empty id reaches the
                                                                                                // repository.
                                                                                                if (viewModel.ticketId == null || viewModel.ticketId.isEmpty()) {
                                                                                                    viewModel.errorLive.setValue(errorMessage);
                                                                                                } else {
                                                                                                    // Each field below is filled by a plain Map.get, so
                                                                                                    // a key the map lacks leaves that field null instead
                                                                                                    // of failing.
                                                                                                    Map<String, String> ticketData = viewModel.repository.selectTicketDataFromIdTicket(viewModel.ticketId);
                                                                                                    viewModel.priority = ticketData.get("priorità");
                                                                                                    viewModel.expirationDate = ticketData.get("dateExpiration");
                                                                                                    viewModel.formattedAddress = ticketData.get("formattedAddress");
                                                                                                    viewModel.anomalyDescription = ticketData.get("descrizioneAnomalia");
                                                                                                    viewModel.user = ticketData.get("user");
                                                                                                    viewModel.userGroup = ticketData.get("userGroup");
                                                                                                    viewModel.anomalyNote = ticketData.get("noteAnomalia");
                                                                                                    viewModel.startedAt = ticketData.get("startedAt");

                                                                                                    // label is overwritten only when the key exists. If
                                                                                                    // the key is present with a null value, label
                                                                                                    // becomes null. If the key is absent, label keeps
                                                                                                    // whatever the view model already held.
                                                                                                    if (arguments.containsKey("note")) {
                                                                                                        viewModel.label = arguments.getString("note");
                                                                                                    }
                                                                                                    viewModel.applicationId = ticketData.get("idApplication");
                                                                                                    // Set last, after every field is filled, so anything
                                                                                                    // reacting to loadedLive sees the complete ticket
                                                                                                    // data.
                                                                                                    viewModel.loadedLive.setValue(Boolean.TRUE);
                                                                                                }
                                                                                            }

                                                                                            // This is the same object as the inflated root,
                                                                                            // returned through the binding.
                                                                                            return (ConstraintLayout) binding.layout;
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
        // Reached only when some lookup returned null. getResourceName turns missingId into the
        // resource's name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Dereferences binding and viewModel, both set by onCreateView, without null checks.
     */
    @Override
    public final void onViewCreated(View view) {

        // ADJUST_PAN keeps the window size and shifts the content so that the focused field stays
        // visible while the keyboard is open.
        requireHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        TextInputEditText inputText = (TextInputEditText) binding.inputText;
        // The watcher is constructed with this fragment and a fixed integer, and receives every
        // text change of the note field.
        inputText.addTextChangedListener(new FragmentTextWatcher(5, this));

        FloatingActionButton secondaryButton = (FloatingActionButton) binding.secondaryButton;
        // One listener class serves all three buttons. The buttons are told apart by the index
        // passed with the fragment: 0 here, then 1 and 2 below.
        secondaryButton.setOnClickListener(new InterventoClickListener(this, 0));

        FloatingActionButton thirdButton = (FloatingActionButton) binding.thirdButton;
        thirdButton.setOnClickListener(new InterventoClickListener(this, 1));

        FloatingActionButton actionButton = (FloatingActionButton) binding.actionButton;
        actionButton.setOnClickListener(new InterventoClickListener(this, 2));

        // Observers are registered against the view's lifecycle owner rather than the fragment's,
        // which matches the binding's lifetime.
        viewModel.loadedLive.observe(getViewLifecycleOwner(), new InterventoObserver(this, 0));

        viewModel.priorityLive.observe(getViewLifecycleOwner(), new InterventoObserver(this, 1));

        // errorLive and loadedLive are the only two of these six fields that this fragment also
        // writes, both of them in onCreateView.
        viewModel.errorLive.observe(getViewLifecycleOwner(), new InterventoObserver(this, 2));

        viewModel.addressLive.observe(getViewLifecycleOwner(), new InterventoObserver(this, 3));

        viewModel.anomalyLive.observe(getViewLifecycleOwner(), new InterventoObserver(this, 4));

        viewModel.userLive.observe(getViewLifecycleOwner(), new InterventoObserver(this, 5));

    }

    @Override
    public final void onDestroyView() {
        // Sets the base class's flag. The view model and context are left as they are.
        viewDestroyed = true;
        // From here until the next onCreateView, binding is null, so nothing may use it between
        // those calls.
        binding = null;
    }
}
