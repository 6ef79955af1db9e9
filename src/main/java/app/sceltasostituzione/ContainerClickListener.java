/*
 * Sends the replacement choice screen to one of two forms, passing no arguments to either.
 */
package app.sceltasostituzione;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sceltasostituzionecontenitore.SceltaSostituzioneContenitoreFragment;

/** The two container replacement choices: 0 the whole container, 1 the container keeping its HORUS. */
public final class ContainerClickListener implements View.OnClickListener {

    public final SceltaSostituzioneContenitoreFragment fragment;
    public final int kind;

    public ContainerClickListener(SceltaSostituzioneContenitoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 opens the whole-container form; every other value, not just 1, opens the
        // form that keeps the HORUS.
        if (kind == 0) {
            fragment.navigateToAction(R.id.action_sceltaSostituzione_to_sostituzioneContenitoreFragment, null);
        } else {
            fragment.navigateToAction(R.id.action_sceltaSostituzione_to_sostituzioneContenitoreMantenendoHorusFragment, null);
        }
    }
}
