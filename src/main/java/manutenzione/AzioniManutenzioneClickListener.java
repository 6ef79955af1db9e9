package manutenzione;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.azionimanutenzione.AzioniManutenzioneFragment;

/**
 * The two buttons of the maintenance actions menu: 0 opens the generic maintenance events, 1 the
 * mechanical maintenance events. The session (container, causale) is held by the shared cart, so
 * nothing is passed on.
 */
public final class AzioniManutenzioneClickListener implements View.OnClickListener {
    public final AzioniManutenzioneFragment fragment;
    public final int action;

    public AzioniManutenzioneClickListener(AzioniManutenzioneFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            fragment.navigateToAction(R.id.action_azioniManutenzione_to_manutenzioneGenerica, null);
        } else {
            fragment.navigateToAction(R.id.action_azioniManutenzione_to_manutenzioneMeccanica, null);
        }
    }
}
