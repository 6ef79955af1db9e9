/*
 * Shows a two-button confirmation layout backed by a SostituzioneViewModel that is obtained from
 * this fragment's own store. y checks for three required children, builds a binding around the two
 * buttons and fetches the view model. K hands the fragment arguments to both button listeners,
 * then hides each button whose integer setting in the view model's preferences is not 1. If both
 * settings are off, no button remains visible.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionecomponenti;

import G3.x_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;

import app.shim.BaseNavigationFragment;

import o6.b_2;

import app.binding.DialogBinding;

import app.collections.t0_2;
import app.collections.t5_2;

import sostituzione.ClickListener;
import sostituzione.SostituzioneViewModel;

import app.horus.selection.ViewModelFactory;

import o6.j_2;

public class TicketingSostituzioneComponentiFragment extends BaseNavigationFragment {
    /**
     * Set in y, used by K and cleared in A.
     */
    public DialogBinding binding;
    public SostituzioneViewModel viewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_confirmation, container, false);
        // id always holds the view currently being checked, so a null buttonNo, for example, makes
        // the final exception name R.id.buttonNo.
        int id = 2131231270;
        if (t5_2.a(v, 2131231270) != null) {
            id = R.id.buttonSi;
            MaterialButton buttonSi = (MaterialButton) t5_2.a(v, R.id.buttonSi);
            if (buttonSi != null) {
                id = R.id.buttonNo;
                MaterialButton buttonNo = (MaterialButton) t5_2.a(v, R.id.buttonNo);
                if (buttonNo != null) {
                    id = R.id.ticketingSostituzioneComponenti;
                    // The text view is only checked for presence and is not kept in the binding.
                    if (((MaterialTextView) t5_2.a(v, R.id.ticketingSostituzioneComponenti)) != null) {
                        binding = new DialogBinding((ConstraintLayout) v, buttonSi, buttonNo);
                        ViewModelFactory factory = new ViewModelFactory(O(), 5);
                        // The provider uses this fragment's own c() store and b() extras.
                        x_2 provider = new x_2(c(), factory, b());
                        b_2 kClass = j_2.a(SostituzioneViewModel.class);
                        String qualifiedName = t0_2.a(kClass);
                        // A null qualified name means no default key can be built, so the code
                        // throws instead of calling the provider.
                        if (qualifiedName != null) {
                            viewModel = (SostituzioneViewModel) provider.j(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
                            return binding.layout;
                        } else {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                    }
                }
            }
        }

        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void K(View view) {

        // The arguments Bundle is passed to both listeners as it is, even when it is null;
        // listener index 0 serves the positive button and 1 the negative.
        Bundle arguments = S;
        binding.positiveButton.setOnClickListener(new ClickListener(this, arguments, 0));
        binding.negativeButton.setOnClickListener(new ClickListener(this, arguments, 1));

        // Each option is shown only when its setting is enabled (value 1)
        if (viewModel.preferences.preferences.getInt("TicketingSostituzionePartiElettroniche", -1) != 1)
            binding.positiveButton.setVisibility(View.GONE);

        // As above, a missing setting reads as -1 and also hides the button. A GONE button takes
        // up no space.
        if (viewModel.preferences.preferences.getInt("TicketingSostituzionePartiMeccaniche", -1) != 1)
            binding.negativeButton.setVisibility(View.GONE);
    }

    @Override
    public final void A() {
        s0_3 = true;
        // Only the next y rebuilds the binding, so K must not run between A and that call.
        binding = null;
    }
}
