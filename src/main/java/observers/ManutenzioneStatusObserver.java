/*
 * Turns the maintenance view model's boolean request into navigation: a true value copies four
 * container fields into a Bundle and asks the fragment to navigate, while null or false does
 * nothing.
 */
package observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzione.ManutenzioneFragment;

import manutenzione.ManutenzioneFragmentViewModel;

/**
 * Kind 1: the maintenance entry screen. On true ("no corrective action" chosen) it opens the
 * sweep check screen for the container, with the arguments VeltavanFragment reads.
 */
public final class ManutenzioneStatusObserver implements Observer {
    public final int kind;
    /**
     * Held as Object and cast in onChanged, so it must be a ManutenzioneFragment or the first true
     * value throws ClassCastException.
     */
    public final Object fragment;

    public ManutenzioneStatusObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Boolean requested = (Boolean) value;
        if (requested == null || !requested) {
            return;
        }
        ManutenzioneFragment manutenzioneFragment = (ManutenzioneFragment) fragment;
        ManutenzioneFragmentViewModel model = manutenzioneFragment.viewModel;
        Bundle bundle = new Bundle();
        // A null field is stored under its key as null, not left out.
        bundle.putString("idContenitore", model.containerId);
        bundle.putString("codContenitore", model.containerCode);
        bundle.putString("matricolaCont", model.serialNumber);
        bundle.putString("idEle", model.elementId);
        manutenzioneFragment.navigateToAction(R.id.action_manutenzioneFragment_to_veltavanFragment, bundle);
    }
}
