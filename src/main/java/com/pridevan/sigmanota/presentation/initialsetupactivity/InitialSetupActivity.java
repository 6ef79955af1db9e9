/*
 * Sets up the initial-setup screen's window. It inflates the layout, wraps the root
 * ConstraintLayout in a MultiAdapter binding, shows it as content, and turns off system-window
 * fitting. A WindowInsetsListener is attached to the same root to receive the insets.
 */
package com.pridevan.sigmanota.presentation.initialsetupactivity;

import app.callbacks.WindowInsetsListener;
import app.collections.WindowCompatHelper;
import app.horus.BaseActivity;
import app.insets.ViewCompatHelper;
import app.media.MultiAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridevan.sigmanota.R;

public class InitialSetupActivity extends BaseActivity {

    public MultiAdapter binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inizializza manualmente il binding
        View rootView = getLayoutInflater().inflate(R.layout.activity_initial_setup, null, false);
        // Inflating with a null parent returns the layout's own root view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout layout = (ConstraintLayout) rootView;
        binding = new MultiAdapter(26, layout);
        setContentView(layout);
        WindowCompatHelper.setDecorFitsSystemWindows(
                getWindow(),
                false
        );

        // binding.target is the layout passed to the MultiAdapter above, and the listener is
        // created with the code 6.
        ViewCompatHelper.setInsetsListener((ConstraintLayout) binding.target, new WindowInsetsListener(6));
    }
}
