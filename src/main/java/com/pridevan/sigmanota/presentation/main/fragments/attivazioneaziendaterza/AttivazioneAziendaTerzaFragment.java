package com.pridevan.sigmanota.presentation.main.fragments.attivazioneaziendaterza;

import G3.x_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ticket.attivazione.AttivazioneObserver;
import app.ticket.attivazione.AttivazioneTerzaViewModel;
import app.ticket.attivazione.AttivazioneTerzaClickListener;
import app.ticket.attivazione.FragmentTextWatcher;

import b.i;

import app.shim.BaseNavigationFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutButtonsBinding;

import app.horus.selection.ViewModelFactory;

import o6.b_2;
import o6.j_2;

import app.collections.t0_2;
import app.collections.t5_2;

import app.main.ui.TicketCartViewModel;

public class AttivazioneAziendaTerzaFragment extends BaseNavigationFragment {

    public Context context;
    /**
     * Scoped to a provider built from this fragment's c() and b(); y fills its id fields from the
     * arguments and K observes its pendingAction and note.
     */
    public AttivazioneTerzaViewModel viewModel;
    /**
     * Built with the argument 8 for the TicketCartViewModel lookup; the fragment's own view model
     * uses a separate factory built with 0.
     */
    public ViewModelFactory factory;
    /**
     * Set in y and cleared in A, so K, which dereferences it, must run between the two.
     */
    public LayoutButtonsBinding binding;
    /**
     * Looked up through a provider built from N()'s c() and b() instead of this fragment's.
     */
    public TicketCartViewModel sharedViewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle result) {
        View view = inflater.inflate(2131427388, container, false);
        // Each required child view is looked up in turn; the id being checked is reported if missing.
        int missingId = 2131231033;
        // Trace: if this text view is found but the child at 2131231162 is not, missingId already
        // holds 2131231162 when the nesting falls through, and the exception below names that
        // resource.
        if ((MaterialTextView) t5_2.a(view, 2131231033) != null) {
            missingId = 2131231162;
            MaterialButton closeButton = (MaterialButton) t5_2.a(view, 2131231162);
            if (closeButton != null) {
                missingId = 2131231263;
                if (t5_2.a(view, 2131231263) != null) {
                    missingId = 2131231654;
                    TextInputEditText textEditText = (TextInputEditText) t5_2.a(view, 2131231654);
                    if (textEditText != null) {
                        missingId = 2131231967;
                        MaterialButton okButton = (MaterialButton) t5_2.a(view, 2131231967);
                        if (okButton != null) {
                            missingId = 2131232016;
                            if ((TextInputLayout) t5_2.a(view, 2131232016) != null) {
                                // Only the root and three of the six checked views are stored; the
                                // other three are checked for presence only.
                                binding = new LayoutButtonsBinding((ConstraintLayout) view, closeButton, textEditText, okButton);
                                context = O();
                                app.ticket.attivazione.ViewModelFactory viewModelFactory = new app.ticket.attivazione.ViewModelFactory(context, 0);
                                x_2 provider = new x_2(c(), viewModelFactory, b());
                                b_2 viewModelClass = j_2.a(AttivazioneTerzaViewModel.class);
                                // A null name is rejected with the exception below before any
                                // lookup is made.
                                String viewModelName = t0_2.a(viewModelClass);
                                if (viewModelName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                // The key is the fixed default-key prefix plus the class name, so
                                // repeated calls on the same provider use the same key.
                                viewModel = (AttivazioneTerzaViewModel) provider.j(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));
                                factory = new ViewModelFactory(context, 8);
                                i activity = N();
                                x_2 activityProvider = new x_2(activity.c(), factory, activity.b());
                                b_2 sharedClass = j_2.a(TicketCartViewModel.class);
                                String sharedName = t0_2.a(sharedClass);
                                if (sharedName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                sharedViewModel = (TicketCartViewModel) activityProvider.j(sharedClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName));
                                // Without arguments the view model keeps whatever ids it already
                                // had and pendingAction is not set.
                                Bundle arguments = S;
                                if (arguments != null) {
                                    viewModel.arguments = arguments;
                                    // These four keys are read unconditionally, so a missing key
                                    // stores null over any earlier value.
                                    viewModel.idTicket = arguments.getString("idTicket");
                                    viewModel.idElettronica = arguments.getString("idElettronica");
                                    viewModel.idContenitore = arguments.getString("idContenitore");
                                    viewModel.idPdr = arguments.getString("idPdR");
                                    // note is copied only when present, so an absent key leaves
                                    // idExtra unchanged rather than null.
                                    if (arguments.containsKey("note")) {
                                        viewModel.idExtra = arguments.getString("note");
                                    }
                                    // Raised only on the argument path, after every id has been
                                    // stored.
                                    viewModel.pendingAction.l(true);
                                }

                                return binding.rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K(View view) {
        // Mode 32 is applied to the window of g() each time K runs.
        g().getWindow().setSoftInputMode(32);
        binding.textInput.addTextChangedListener(new FragmentTextWatcher(0, this));
        binding.textInput.setRawInputType(1);
        // Both buttons use one listener class, told apart only by the index 0 or 1.
        binding.secondButton.setOnClickListener(new AttivazioneTerzaClickListener(this, 0));
        binding.firstButton.setOnClickListener(new AttivazioneTerzaClickListener(this, 1));
        // AttivazioneObserver indexes 0 and 1 separate the pendingAction and note handlers, both
        // registered with n().
        viewModel.pendingAction.e(n(), new AttivazioneObserver(this, 0));
        viewModel.note.e(n(), new AttivazioneObserver(this, 1));
    }

    @Override
    public final void I() {
        s0_3 = true;
        if (q() && h0.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            viewModel.repository.requestLocationUpdates();
        }
    }

    @Override
    public final void A() {
        s0_3 = true;
        // After this, the references K made through the binding are unusable until y builds a new
        // one.
        binding = null;
    }

    @Override
    public final void J() {
        s0_3 = true;
        viewModel.repository.removeLocationUpdates();
    }
}
