/*
 * Shows three buttons and reacts to four live values of a HorusFragmentViewModel. y does all the
 * setup: it checks the layout's views, builds the binding from three buttons, gets the
 * fragment-level view model, then gets a ShoppingCartViewModel from N()'s store and copies its
 * containerId over. K only attaches OrdersClickListener and OrdersObserver instances, so it relies
 * on y having set both binding and viewModel, and A clears binding again.
 */
package com.pridevan.sigmanota.presentation.main.fragments.horus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import app.shim.BaseNavigationFragment;
import app.main.ui.ShoppingCartViewModel;
import app.ticket.attivazione.ViewModelFactory;

import b.i;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import G3.x_2;

import I0.e;

import orders.OrdersClickListener;
import orders.OrdersObserver;
import orders.HorusFragmentViewModel;

import o6.j_2;

import app.collections.t0_2;
import app.collections.t5_2;

public class HorusFragment extends BaseNavigationFragment {

    public x_2 binding;
    public Context context;
    public HorusFragmentViewModel viewModel;
    /**
     * Created in y with the same context and selector 7, and used only for the
     * ShoppingCartViewModel lookup.
     */
    public app.horus.selection.ViewModelFactory shoppingViewModelFactory;

    /**
     * After this, K would throw on binding until y builds a new one.
     */
    @Override
    public void A() {
        super.A();
        binding = null;
    }

    /**
     * Selectors 0, 1 and 2 go to binding.d, binding.a and binding.c; the x_2 constructor decides
     * which button fills each slot.
     */
    @Override
    public void K(@NonNull View view) {


        ((MaterialButton) binding.d).setOnClickListener(new OrdersClickListener(this,0));

        ((MaterialButton) binding.a).setOnClickListener(new OrdersClickListener(this,1));

        ((MaterialButton) binding.c).setOnClickListener(new OrdersClickListener(this,2));

        // The four observers differ only by selector 0 to 3, and all are registered against n().
        this.viewModel.loadingLive.e(n(), new OrdersObserver(this,0));

        this.viewModel.errorLive.e(n(), new OrdersObserver(this,1));

        this.viewModel.successLive.e(n(), new OrdersObserver(this,2));

        this.viewModel.emptyLive.e(n(), new OrdersObserver(this,3));


    }
    /**
     * Checks button, description, button1, button2 and button3 in that order; the first two must
     * exist but are not kept. id names the view under check, so a missing button2 throws with
     * R.id.button2's resource name, and in that case neither view model is fetched.
     */
    @NonNull
    @Override
    public View y(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_horus, container, false);
        int id = R.id.button;

        if (t5_2.a(root, R.id.button) != null) {
            id = R.id.description;

            if ((MaterialTextView) t5_2.a(root, R.id.description) != null) {
                id = R.id.button1;

                MaterialButton button1 = (MaterialButton) t5_2.a(root, R.id.button1);
                if (button1 != null) {
                    id = R.id.button2;

                    MaterialButton button2 = (MaterialButton) t5_2.a(root, R.id.button2);
                    if (button2 != null) {
                        id = R.id.button3;

                        MaterialButton button3 = (MaterialButton) t5_2.a(root, R.id.button3);
                        if (button3 != null) {

                            this.binding = new x_2((ConstraintLayout) root,
                                     button1, button2, button3);

                            // context is set here rather than in K because both factories below
                            // take it.
                            this.context = O();

                            // fragment-scoped view model, keyed by its qualified class name
                            ViewModelFactory factory = new ViewModelFactory(this.context, 7);
                            ViewModelStore store = c();
                            e extras = b();
                            x_2 provider = new x_2(store, factory, extras);
                            o6.b_2 viewModelClass = j_2.a(HorusFragmentViewModel.class);
                            String className = t0_2.a(viewModelClass);
                            if (className == null) {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                            this.viewModel = (HorusFragmentViewModel) provider.j(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

                            this.shoppingViewModelFactory = new app.horus.selection.ViewModelFactory(this.context, 7);

                            // activity-scoped view model shared with the other screens
                            i activity = N();
                            // Same key scheme as above, but the store and extras come from N()
                            // instead of from this fragment.
                            ViewModelStore activityStore = activity.c();
                            e activityExtras = activity.b();
                            x_2 activityProvider = new x_2(activityStore, this.shoppingViewModelFactory, activityExtras);
                            o6.b_2 shoppingClass = j_2.a(ShoppingCartViewModel.class);
                            String shoppingClassName = t0_2.a(shoppingClass);
                            if (shoppingClassName == null) {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                            ShoppingCartViewModel shoppingViewModel = (ShoppingCartViewModel) activityProvider.j(shoppingClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(shoppingClassName));

                            // Copied once each time y runs. If containerId holds an object, both
                            // view models then share that one reference, but a later reassignment
                            // in the shopping view model is not seen here.
                            this.viewModel.containerId = shoppingViewModel.containerId;

                            return (ConstraintLayout) binding.b;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
