/*
 * Shows the causale (reason) step for a ticket. onCreateView inflates the layout, checks that
 * every required child view exists, and keeps the ones it uses in a binding. It then builds a
 * ticket cart view model scoped to the activity and a causale view model scoped to this fragment,
 * which is fed that cart model, and fills both from the arguments and the database. onViewCreated
 * attaches listeners and LiveData observers, so it depends on onCreateView having already set
 * binding and both view models. While the fragment is resumed the window stops resizing for the
 * keyboard.
 */
package com.pridevan.sigmanota.presentation.main.fragments.causaleticket;

import app.presentation.main.CausaleBackCallback;

import app.ticket.ui.CausaleClickListener;
import app.ticket.ui.CausaleObserver;
import app.ticket.ui.CausaleViewModel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import app.ticket.attivazione.FragmentTextWatcher;
import app.ticket.ui.CausaleViewModelFactory;

import app.main.ui.TicketCartViewModel;

import app.collections.ViewFinder;

import r.CausaleTicketBinding;

public class CausaleTicketFragment extends BaseNavigationFragment {
    public CausaleTicketBinding binding;
    public TicketCartViewModel ticketViewModel;
    public CausaleViewModel causaleViewModel;
    public Context context;
    public Dialog dialog;
    public ViewModelFactory viewModelFactory;

    /**
     * ADJUST_NOTHING keeps the layout fixed when the keyboard opens; onPause switches the window
     * back to ADJUST_RESIZE.
     */
    @Override public final void onResume() { super.onResume(); requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING); }
    @Override public final void onPause() { super.onPause(); requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131427391, container, false);
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed, for the error message.
        int id;
        // Looks up the layout's required views; a missing one ends in the exception below.
        missing: {
            id = 2131231094;
            TextInputEditText causaleInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (causaleInput == null) break missing;
            id = 2131231097;
            // Checked only for presence; this view is not passed to the binding.
            if ((MaterialTextView) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = 2131231098;
            TextInputLayout causaleLayout = (TextInputLayout) ViewFinder.findChildViewById(view, id);
            if (causaleLayout == null) break missing;
            id = 2131231243;
            if (ViewFinder.findChildViewById(view, id) == null) break missing;
            id = 2131231644;
            MaterialButton confirmButton = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (confirmButton == null) break missing;
            id = 2131231652;
            TextInputEditText noteInput = (TextInputEditText) ViewFinder.findChildViewById(view, id);
            if (noteInput == null) break missing;
            id = 2131231677;
            if ((TextInputLayout) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = 2131232260;
            Group group = (Group) ViewFinder.findChildViewById(view, id);
            if (group == null) break missing;
            id = 2131232261;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break missing;
            id = 2131232262;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missing;
            // Only the looked-up views the fragment uses go into the binding; the other checked
            // views are just required to exist.
            binding = new CausaleTicketBinding((ConstraintLayout) view, causaleInput, causaleLayout, confirmButton, noteInput, group, 7);
            context = requireContext();
            // Scoping to requireActivity means every fragment in the same activity asking for
            // TicketCartViewModel gets the same instance.
            viewModelFactory = new ViewModelFactory(context, 8);
            ticketViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(TicketCartViewModel.class);
            // Built from ticketViewModel, so the causale model and the activity-wide cart model
            // work on the same ticket.
            causaleViewModel = new ViewModelProvider(this, new CausaleViewModelFactory(context, ticketViewModel, 0)).get(CausaleViewModel.class);
            // Must run after both view models exist because it writes into both. Values it sets
            // are still delivered to the observers added later in onViewCreated, because LiveData
            // keeps its latest value.
            setupCausale();
            // The binding root is the same view that was inflated above.
            return (ConstraintLayout) binding.root;
        }
        // Turns the failing ID into its resource name so the exception names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registered with the view lifecycle owner, so the dispatcher drops the callback when this
        // view is destroyed.
        CausaleBackCallback callback = new CausaleBackCallback(1, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        ((TextInputEditText) binding.causaleInput).setOnClickListener(new CausaleClickListener(this, 0));
        ((TextInputEditText) binding.noteInput).setRawInputType(InputType.TYPE_CLASS_TEXT);
        ((TextInputEditText) binding.noteInput).addTextChangedListener(new FragmentTextWatcher(2, this));
        ((MaterialButton) binding.confirmButton).setOnClickListener(new CausaleClickListener(this, 1));
        // Every observer is tied to the view lifecycle, so recreating the view does not stack
        // duplicate observers.
        ticketViewModel.errorMessage.observe(getViewLifecycleOwner(), new CausaleObserver(this, 0));
        causaleViewModel.errorEvent.observe(getViewLifecycleOwner(), new CausaleObserver(this, 1));
        causaleViewModel.loadingState.observe(getViewLifecycleOwner(), new CausaleObserver(this, 2));
        causaleViewModel.selectedDescription.observe(getViewLifecycleOwner(), new CausaleObserver(this, 3));
        causaleViewModel.autoSelectEvent.observe(getViewLifecycleOwner(), new CausaleObserver(this, 4));
        causaleViewModel.flagState.observe(getViewLifecycleOwner(), new CausaleObserver(this, 5));
        causaleViewModel.flaggedEvent.observe(getViewLifecycleOwner(), new CausaleObserver(this, 6));
        causaleViewModel.unflaggedEvent.observe(getViewLifecycleOwner(), new CausaleObserver(this, 7));
    }

    private void setupCausale() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing "idTicket" key gives null, which is handled the same way as having no
            // arguments at all.
            String ticketId = args.getString("idTicket", null);
            ticketViewModel.ticketId = ticketId;
            // Without a ticket id only the error resource is posted, and horusData keeps whatever
            // value it had; with an id, the ticket data is loaded from the database.
            if (ticketId == null) ticketViewModel.errorMessage.setValue(2131820804);
            else ticketViewModel.horusData = ticketViewModel.db.selectTicketDataFromIdTicket(ticketId);
        } else ticketViewModel.errorMessage.setValue(2131820804);
        // The three lists are read from the map by key. A missing key becomes an empty list; for
        // example, a map holding only "id" and "descrizioni" leaves causaleFlags empty.
        Map<String, List<String>> causali = causaleViewModel.dbHelper.selectCausaliInterventi();
        if (causali.isEmpty()) {
            // On an empty map the lists are left unset and loadingState is never switched on.
            causaleViewModel.errorEvent.setValue(2131820993);
        } else {
            causaleViewModel.causaleCodes = causali.getOrDefault("id", new ArrayList<>());
            causaleViewModel.causaleDescriptions = causali.getOrDefault("descrizioni", new ArrayList<>());
            causaleViewModel.causaleFlags = causali.getOrDefault("fotoObbligatoria", new ArrayList<>());
            // Set only after all three lists are stored, so observers of loadingState can read
            // them.
            causaleViewModel.loadingState.setValue(Boolean.TRUE);
        }
    }

    /**
     * Drops the binding reference once the view is destroyed, so the view hierarchy is not held.
     */
    @Override public final void onDestroyView() { super.onDestroyView(); binding = null; }

    @Override public final void onDestroy() { super.onDestroy(); binding = null; }
}
