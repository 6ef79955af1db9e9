/*
 * Shows a two-button maintenance screen. onCreateView only checks the layout and builds the
 * binding. onViewCreated resolves a fragment-scoped ManutenzioneFragmentViewModel and an
 * activity-scoped ShoppingCartViewModel, copies the container and element arguments into the
 * first, and sets up both buttons from a stored preference and the shared model's startTime. Both
 * buttons then get click listeners built with this fragment.
 */
package com.pridevan.sigmanota.presentation.main.fragments.manutenzione;

import lifecycle.ViewModelResolver;

import androidx.lifecycle.viewmodel.CreationExtras;

import manutenzione.ManutenzioneFragmentViewModel;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import activity.ComponentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.binding.LayoutTwoButtonsBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.main.ui.ShoppingCartViewModel;

import observers.ManutenzioneStatusObserver;

public class ManutenzioneFragment extends BaseNavigationFragment {

    /**
     * Built in onViewCreated and used for the activity-scoped model, not for this fragment's own
     * model.
     */
    public ViewModelFactory factory;
    public LayoutTwoButtonsBinding binding;
    public Context context;
    public ManutenzioneFragmentViewModel viewModel;
    /**
     * Resolved from the host activity's store, so its lifetime follows the activity rather than
     * this fragment.
     */
    public ShoppingCartViewModel sharedViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Four children are looked up but only the two buttons are kept. The first two are
        // presence checks that still abort the method if missing.
        View view = inflater.inflate(2131427407, container, false);
        // missingId names the child view currently being looked up
        int missingId = 2131231243;
        if (ViewFinder.findChildViewById(view, 2131231243) != null) {
            missingId = 2131231505;
            if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231505) != null) {
                missingId = 2131231566;
                MaterialButton firstButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131231566);
                if (firstButton != null) {
                    missingId = 2131231862;
                    MaterialButton secondButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131231862);
                    if (secondButton != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        binding = new LayoutTwoButtonsBinding(layout, firstButton, secondButton);
                        return layout;
                    }
                }
            }
        }
        // missingId equals the first id whose lookup failed. For example, if the first button is
        // absent, it is 2131231566.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {

        viewDestroyed = true;
        binding = null;
    }

    /**
     * Both view models are resolved here rather than in onCreateView. The screen is then filled
     * and wired, so binding must already be set.
     */
    @Override
    public final void onViewCreated(View view) {

        context = requireContext();

        // This factory is a different class from the field and is used only for the
        // fragment-scoped model.
        app.ticket.attivazione.ViewModelFactory contactFactory = new app.ticket.attivazione.ViewModelFactory(context, 10);

        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelResolver viewModelProvider = new ViewModelResolver(store, contactFactory, extras);

        KClass modelClass = Reflection.getOrCreateKotlinClass(ManutenzioneFragmentViewModel.class);
        String className = ClassNameHelper.qualifiedNameOf(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Keyed by the fixed prefix plus the qualified class name, the same way as the shared
        // model below.
        viewModel = (ManutenzioneFragmentViewModel) viewModelProvider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        factory = new ViewModelFactory(context, 7);

        // The shared view model is scoped to the host activity
        ComponentActivity hostActivity = requireHostActivity();
        ViewModelStore activityStore = hostActivity.getViewModelStore();
        CreationExtras activityExtras = hostActivity.getDefaultViewModelCreationExtras();
        ViewModelResolver activityProvider = new ViewModelResolver(activityStore, factory, activityExtras);

        KClass sharedClass = Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class);
        String sharedClassName = ClassNameHelper.qualifiedNameOf(sharedClass);
        if (sharedClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        sharedViewModel = (ShoppingCartViewModel) activityProvider.get(sharedClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedClassName));

        // With no arguments the model's fields keep their prior values. With arguments, getString
        // yields null and getBoolean yields false for any absent key.
        BaseBundle bundle = arguments;
        ManutenzioneFragmentViewModel model = viewModel;
        if (bundle != null) {
            model.containerId = bundle.getString("idContenitore");
            model.containerCode = bundle.getString("codiceContenitore");
            model.serialNumber = bundle.getString("matricola");
            model.elementId = bundle.getString("idEle");
            model.pdrId = bundle.getString("idPdr");
            model.customerUserId = bundle.getString("idClienteUtente");
            model.inWarehouse = bundle.getBoolean("inMagazzino");
        }

        viewModel.contactEvent.observe(getViewLifecycleOwner(), new ManutenzioneStatusObserver(1, this));

        // Worked case: a missing key gives the default -1, and a stored 0 also fails the check.
        // The first button is therefore hidden unless the stored value is exactly 1.
        int scelta = viewModel.preferences.preferences.getInt("VisualizzazioneManutenzioneNessunaAzioneCorrettiva", -1);
        if (scelta != 1) {
            binding.firstButton.setVisibility(View.GONE);
        }

        // Any non-null startTime disables the second button. The time value itself is not read
        // here.
        if (sharedViewModel.startTime.getValue() != null) {
            binding.secondButton.setEnabled(false);
        }

        // Listeners are set regardless of the visibility and enabled state chosen above.
        MaterialButton secondButton = binding.secondButton;
        secondButton.setOnClickListener(new ManutenzioneClickListener(this, 0));

        MaterialButton firstButton = binding.firstButton;
        firstButton.setOnClickListener(new ManutenzioneClickListener(this, 1));
    }
}
