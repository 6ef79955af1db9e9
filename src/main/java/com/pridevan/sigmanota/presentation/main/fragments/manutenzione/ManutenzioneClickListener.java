package com.pridevan.sigmanota.presentation.main.fragments.manutenzione;

import android.os.Bundle;
import android.view.View;

import com.pridevan.sigmanota.R;

import manutenzione.ManutenzioneFragmentViewModel;

/**
 * The maintenance entry screen's two buttons. 0 starts a maintenance session: the causale screen
 * gets the container's data under the keys it reads. 1 ("no corrective action") posts the
 * request that ManutenzioneStatusObserver turns into the sweep check.
 */
public final class ManutenzioneClickListener implements View.OnClickListener {
    public final ManutenzioneFragment fragment;
    public final int action;

    public ManutenzioneClickListener(ManutenzioneFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ManutenzioneFragmentViewModel model = fragment.viewModel;
        if (action == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("idContenitore", model.containerId);
            bundle.putString("codiceContenitore", model.containerCode);
            bundle.putString("matricola", model.serialNumber);
            bundle.putString("idSelectedDordeMex", model.elementId);
            bundle.putString("idPdr", model.pdrId);
            bundle.putString("idClienteUtente", model.customerUserId);
            bundle.putBoolean("inMagazzino", model.inWarehouse);
            fragment.navigateToAction(R.id.action_manutenzioneFragment_to_causaleFragment, bundle);
        } else {
            model.contactEvent.l(Boolean.TRUE);
        }
    }
}
