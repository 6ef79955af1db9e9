package com.pridevan.sigmanota.presentation.main.fragments.causale;

import G3.x_2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ticket.attivazione.FragmentTextWatcher;

import b.i;

import app.shim.BaseNavigationFragment;

import binding.CausaleBinding;

import app.presentation.main.ButtonClickListener;
import app.presentation.main.CausaleBackCallback;
import app.presentation.main.CausaleViewModel;
import app.presentation.main.FragmentObserver;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.horus.selection.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o6.b_2;
import o6.j_2;

import app.collections.t0_2;
import app.collections.t5_2;

import app.main.ui.ShoppingCartViewModel;

public class CausaleFragment extends BaseNavigationFragment {
    public Context context;
    /**
     * Fragment-scoped and built by a factory that receives causaleViewModel, so causaleViewModel
     * must be looked up first.
     */
    public CausaleViewModel viewModel;
    public Dialog dialog;
    /**
     * Holds the root and six children; K casts its fields back to widget types before wiring them.
     */
    public CausaleBinding binding;
    /**
     * Built with the argument 7 and used only with the provider made from N().
     */
    public ViewModelFactory factory;
    /**
     * Despite the name this holds the ShoppingCartViewModel, looked up through N()'s provider and
     * handed to the CausaleViewModel factory.
     */
    public ShoppingCartViewModel causaleViewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle result) {
        View view = inflater.inflate(2131427390, container, false);
        // Each required child view is looked up in turn; the id being checked is reported if missing.
        int missingId = 2131231091;
        // Trace: if the button at 2131231091 is found but the edit text at 2131231094 is not,
        // missingId is 2131231094 and that resource name is thrown; five of the eleven checked
        // views are verified only and never stored.
        MaterialButton button = (MaterialButton) t5_2.a(view, 2131231091);
        if (button != null) {
            missingId = 2131231094;
            TextInputEditText text = (TextInputEditText) t5_2.a(view, 2131231094);
            if (text != null) {
                missingId = 2131231097;
                if ((MaterialTextView) t5_2.a(view, 2131231097) != null) {
                    missingId = 2131231098;
                    TextInputLayout layout = (TextInputLayout) t5_2.a(view, 2131231098);
                    if (layout != null) {
                        missingId = 2131231243;
                        if (t5_2.a(view, 2131231243) != null) {
                            missingId = 2131231644;
                            MaterialButton button1 = (MaterialButton) t5_2.a(view, 2131231644);
                            if (button1 != null) {
                                missingId = 2131231652;
                                TextInputEditText text1 = (TextInputEditText) t5_2.a(view, 2131231652);
                                if (text1 != null) {
                                    missingId = 2131231677;
                                    if ((TextInputLayout) t5_2.a(view, 2131231677) != null) {
                                        missingId = 2131232260;
                                        Group submitGroup = (Group) t5_2.a(view, 2131232260);
                                        if (submitGroup != null) {
                                            missingId = 2131232261;
                                            if ((ImageView) t5_2.a(view, 2131232261) != null) {
                                                missingId = 2131232262;
                                                if ((TextView) t5_2.a(view, 2131232262) != null) {
                                                    this.binding = new CausaleBinding((ConstraintLayout) view, button, text, layout, button1, text1, submitGroup);
                                                    context = O();
                                                    factory = new ViewModelFactory(this.context, 7);
                                                    i activity = N();
                                                    // Built from N()'s c() and b(), unlike the provider
                                                    // used for CausaleViewModel, which is built from
                                                    // this fragment's.
                                                    x_2 activityProvider = new x_2(activity.c(), factory, activity.b());
                                                    b_2 sharedClass = j_2.a(ShoppingCartViewModel.class);
                                                    String sharedName = t0_2.a(sharedClass);
                                                    if (sharedName == null) {
                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                    }
                                                    // The chained assignment fills the field and a local
                                                    // in one step; this lookup must precede the
                                                    // CausaleViewModel lookup because that factory takes
                                                    // this instance.
                                                    ShoppingCartViewModel sharedViewModel = causaleViewModel = (ShoppingCartViewModel) activityProvider.j(sharedClass,
                                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName));
                                                    app.presentation.main.ViewModelFactory viewModelFactory = new app.presentation.main.ViewModelFactory(context, sharedViewModel, 0);
                                                    x_2 provider = new x_2(c(), viewModelFactory, b());
                                                    b_2 viewModelClass = j_2.a(CausaleViewModel.class);
                                                    String viewModelName = t0_2.a(viewModelClass);
                                                    if (viewModelName == null) {
                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                    }
                                                    viewModel = (CausaleViewModel) provider.j(viewModelClass,
                                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));
                                                    // The bundle is only stored; no individual keys are
                                                    // read here.
                                                    Bundle arguments = S;
                                                    if (arguments != null) {
                                                        viewModel.arguments = arguments;
                                                    }

                                                    // The query runs on every call to y and its result
                                                    // is used directly, on the calling thread.
                                                    Map<String, List<String>> map = viewModel.dbHelper.selectCausaliInterventi();
                                                    // An empty map leaves the three lists untouched and
                                                    // posts the error resource 2131820993 instead of
                                                    // raising loading.
                                                    if (map.isEmpty()) {
                                                        viewModel.errorMessage.l(2131820993);
                                                    } else {
                                                        // Each key falls back to a new empty list: if the
                                                        // map holds id and descrizioni but not
                                                        // fotoObbligatoria, causaleFlags becomes empty while
                                                        // the other two are filled, so the lists need not
                                                        // match in length.
                                                        viewModel.causaleIds = map.getOrDefault("id", new ArrayList<>());
                                                        viewModel.causaleNames = map.getOrDefault("descrizioni", new ArrayList<>());
                                                        viewModel.causaleFlags = map.getOrDefault("fotoObbligatoria", new ArrayList<>());
                                                        // Raised only after all three lists have been
                                                        // assigned.
                                                        viewModel.loading.l(true);
                                                    }

                                                    // The cast is on the binding's root, the same
                                                    // inflated view checked above.
                                                    return (ConstraintLayout) binding.rootLayout;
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
        // Reached only after a failed lookup; missingId names the first view not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K(View v) {
        // Created with 0 and true and registered through N().h() with n() as owner; each run of K
        // adds another one.
        CausaleBackCallback callback = new CausaleBackCallback(0, true);
        N().h().a(this.n(), callback);

        ((TextInputEditText) binding.text).setOnClickListener(new ButtonClickListener(this, 0));
        ((TextInputEditText) binding.text1).setRawInputType(1);
        ((TextInputEditText) binding.text1).addTextChangedListener(new FragmentTextWatcher(1, this));
        ((MaterialButton) binding.button1).setOnClickListener(new ButtonClickListener(this, 1));
        ((MaterialButton) binding.button).setOnClickListener(new ButtonClickListener(this, 2));

        // FragmentObserver indexes 0 to 6 are all that tells the seven handlers apart, one per
        // observed field.
        viewModel.loading.e(this.n(), new FragmentObserver(this, 0));
        viewModel.errorMessage.e(this.n(), new FragmentObserver(this, 1));
        viewModel.selectedName.e(this.n(), new FragmentObserver(this, 2));
        viewModel.saveEnabled.e(this.n(), new FragmentObserver(this, 3));
        viewModel.flagged.e(this.n(), new FragmentObserver(this, 4));
        viewModel.addRequested.e(this.n(), new FragmentObserver(this, 5));
        viewModel.otherRequested.e(this.n(), new FragmentObserver(this, 6));
    }

    @Override
    public final void A() {
        s0_3 = true;
        // binding is cleared here in A, so nothing set up in K may reach it after this.
        binding = null;
    }

    @Override
    public final void I() {
        s0_3 = true;
        N().getWindow().setSoftInputMode(48);
    }

    @Override
    public final void J() {
        s0_3 = true;
        // Counterpart of the 48 set in I.
        N().getWindow().setSoftInputMode(16);
    }

}
