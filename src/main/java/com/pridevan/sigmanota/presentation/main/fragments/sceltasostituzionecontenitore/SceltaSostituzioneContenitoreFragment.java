/*
 * Shows a choice between two buttons. y inflates the layout, checks that the required child views
 * exist, wraps the root and both buttons in a DialogBinding and gets the
 * SceltaSostituzioneContenitoreFragmentViewModel. K then wires both buttons and hides each one
 * whose stored integer flag is not 1, and A drops the binding. K reads both binding and viewModel,
 * so it must run after y, and binding can only be used until A runs.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sceltasostituzionecontenitore;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.push.GroupRowBinding;

import app.ticket.attivazione.ViewModelFactory;

import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import app.sceltasostituzione.ContainerClickListener;
import app.sceltasostituzione.SceltaSostituzioneContenitoreFragmentViewModel;

import app.shim.BaseNavigationFragment;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.binding.DialogBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

public class SceltaSostituzioneContenitoreFragment extends BaseNavigationFragment {

    public DialogBinding binding;
    public SceltaSostituzioneContenitoreFragmentViewModel viewModel;
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.sceltasostiruzionecontenitorefragmentlayout, container, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was absent. This first view, like comunicazioni_materialTextView below, is only
        // checked for presence and is not kept.
        int i = 2131231253;
        if (ViewFinder.findChildViewById(inflate, 2131231253) != null) {
            i = R.id.comunicazioni_materialTextView;
            if (((MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.comunicazioni_materialTextView)) != null) {
                i = R.id.comunicazioni_mantenendo_horus_button;
                MaterialButton comunicazioni_mantenendo_horus_button = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.comunicazioni_mantenendo_horus_button);
                if (comunicazioni_mantenendo_horus_button != null) {
                    i = R.id.comunicazioni_materialButton;
                    MaterialButton comunicazioni_materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.comunicazioni_materialButton);
                    if (comunicazioni_materialButton != null) {
                        DialogBinding dialogBinding = new DialogBinding((ConstraintLayout) inflate, comunicazioni_mantenendo_horus_button, comunicazioni_materialButton);
                        this.binding = dialogBinding;
                        // Each call to y builds a new factory and hands it to GroupRowBinding
                        // together with this fragment's own store and extras from c() and b().
                        ViewModelFactory viewModelFactory = new ViewModelFactory(O(), 25);
                        ViewModelStore viewModelStore = c();
                        CreationExtras extras = b();
                        Class<SceltaSostituzioneContenitoreFragmentViewModel> cls = SceltaSostituzioneContenitoreFragmentViewModel.class;
                        GroupRowBinding groupRowBinding = new GroupRowBinding(viewModelStore, viewModelFactory, extras);
                        KClass kClass = Reflection.getOrCreateKotlinClass(cls);
                        String className = ClassNameHelper.getQualifiedName(kClass);
                        if (className != null) {
                            // The lookup key is the AndroidX default-key prefix plus the qualified
                            // class name. A null name, as for a local or anonymous class, skips
                            // this and ends in the IllegalArgumentException below.
                            SceltaSostituzioneContenitoreFragmentViewModel sceltaSostituzioneContenitoreFragmentViewModel = (SceltaSostituzioneContenitoreFragmentViewModel) groupRowBinding.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
                            this.viewModel = sceltaSostituzioneContenitoreFragmentViewModel;
                            return this.binding.layout;
                        }
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void K(View view) {
        // Both buttons use ContainerClickListener and differ only in the index passed with this
        // fragment: 0 for positiveButton and 1 for negativeButton.
        this.binding.positiveButton.setOnClickListener(new ContainerClickListener(this, 0));
        this.binding.negativeButton.setOnClickListener(new ContainerClickListener(this, 1));
        // A missing key reads as -1 and hides the button. A GONE button also gives up its space
        // in the layout.
        if (this.viewModel.preferences.prefs.getInt("VisualizzazioneSostituzioneInteroContenitore", -1) != 1) {
            this.binding.positiveButton.setVisibility(View.GONE);
        }
        // The two flags are read separately, so both buttons, one or none may stay visible. For
        // example, stored values 1 and 0 keep only positiveButton.
        if (this.viewModel.preferences.prefs.getInt("SostituzioneContenitoreMantenedoHorus", -1) != 1) {
            this.binding.negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void A() {
        // Clearing binding releases the inflated views, so binding is valid only between y and A.
        // Code that reads it after this, including the listeners set in K, finds null.
        this.s0_3 = true;
        this.binding = null;
    }
}
