package componenti;

import android.os.Bundle;
import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecomponenti.SostituzioneComponentiFragment;

/**
 * The two buttons of the parts replacement menu: 0 opens the electronic parts list, 1 the
 * mechanical parts list. Both hand on the menu's own arguments.
 */
public final class SostituzioneComponentiClickListener implements View.OnClickListener {
    public final SostituzioneComponentiFragment fragment;
    public final Bundle arguments;
    public final int action;

    public SostituzioneComponentiClickListener(SostituzioneComponentiFragment fragment, Bundle arguments, int action) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            fragment.navigateToAction(R.id.action_sostituzioneComponenti_to_partiElettroniche, arguments);
        } else {
            fragment.navigateToAction(R.id.action_sostituzioneComponenti_to_partiMeccaniche, arguments);
        }
    }
}
