/*
 * Inflates a layout with two buttons, checks that its required child views exist and keeps the two
 * buttons in a LayoutTwoButtonsBinding. K then gives each button its own
 * SostituzioneComponentiClickListener, both built with this fragment and the Bundle read from S,
 * differing only by the index 0 or 1. y must run before K, which dereferences binding, and A sets
 * binding back to null.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecomponenti;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import componenti.SostituzioneComponentiClickListener;

import app.shim.BaseNavigationFragment;

import app.binding.LayoutTwoButtonsBinding;

import app.collections.t5_2;

/**
 * Fragment per la sostituzione dei componenti.
 * È composto da due pulsanti.
 */
public class SostituzioneComponentiFragment extends BaseNavigationFragment {

    /**
     * Non-null only between y and A; K would throw a NullPointerException if called outside that
     * span.
     */
    public LayoutTwoButtonsBinding binding;

    @Override
    public final void A() {
        s0_3 = true;
        binding = null;
    }

    @Override
    public final void K(View view) {

        Bundle arguments = S;
        binding.firstButton.setOnClickListener(new SostituzioneComponentiClickListener(this, arguments,0));
        binding.secondButton.setOnClickListener(new SostituzioneComponentiClickListener(this, arguments,1));

    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427431, container, false);
        // The result is discarded: this call only fails fast when the view is missing from the
        // layout.
        requireView(view, 2131231251);
        MaterialButton firstButton = (MaterialButton) requireView(view, 2131231716);
        MaterialButton secondButton = (MaterialButton) requireView(view, 2131231717);
        requireView(view, 2131231895);
        // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new LayoutTwoButtonsBinding(root, firstButton, secondButton);
        return root;
    }

    /**
     * Cerca una vista obbligatoria del layout
     * @throws NullPointerException se la vista manca
     */
    private static View requireView(View root, int id) {
        View child = t5_2.a(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
