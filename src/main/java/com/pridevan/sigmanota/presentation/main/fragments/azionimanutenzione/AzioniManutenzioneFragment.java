/*
 * Inflates a layout, checks that four child views exist, and keeps the root and its two buttons in
 * a LayoutTwoButtonsBinding that y returns. K gives each button an AzioniManutenzioneClickListener
 * told apart by index 0 or 1, and A clears the binding, so K depends on y having run first.
 */
package com.pridevan.sigmanota.presentation.main.fragments.azionimanutenzione;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shim.BaseNavigationFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutTwoButtonsBinding;

import manutenzione.AzioniManutenzioneClickListener;

import app.collections.t5_2;

public class AzioniManutenzioneFragment extends BaseNavigationFragment {

    /**
     * Non-null only between y and A.
     */
    public LayoutTwoButtonsBinding binding;


    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle result) {
        View view = inflater.inflate(2131427389, container, false);
        // Each required child view is looked up in turn; the id being checked is reported if missing.
        int missingId = 2131231043;
        // Trace: if this text view is present but the child at 2131231250 is not, missingId is
        // already 2131231250 and the exception names it; the first two views are checked but not
        // stored.
        if ((MaterialTextView) t5_2.a(view, 2131231043) != null) {
            missingId = 2131231250;
            if (t5_2.a(view, 2131231250) != null) {
                missingId = 2131231506;
                MaterialButton firstButton = (MaterialButton) t5_2.a(view, 2131231506);
                if (firstButton != null) {
                    missingId = 2131231508;
                    MaterialButton secondButton = (MaterialButton) t5_2.a(view, 2131231508);
                    if (secondButton != null) {
                        ConstraintLayout layout;
                        // The inflated root is cast once, stored in the binding and returned, so
                        // the returned view is the binding's root.
                        binding = new LayoutTwoButtonsBinding(layout = (ConstraintLayout) view, firstButton, secondButton);
                        return layout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K(View view) {
        binding.firstButton.setOnClickListener(new AzioniManutenzioneClickListener(this, 0));
        binding.secondButton.setOnClickListener(new AzioniManutenzioneClickListener(this, 1));
    }

    @Override
    public final void A() {
        s0_3 = true;
        // After this K's button references are unusable until y runs again.
        binding = null;
    }
}
