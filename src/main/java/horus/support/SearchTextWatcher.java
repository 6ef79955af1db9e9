/*
 * Debounces typing in the device search box. Each text change cancels the fragment's pending Timer
 * and schedules a SearchTask 500 ms later, so only the last change in a burst runs.
 */
package horus.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridevan.sigmanota.horusmanager.DeviceScanFragment;

import presentation.censimento.SearchTask;

import java.util.Timer;

public final class SearchTextWatcher implements TextWatcher {
    public final DeviceScanFragment fragment;

    public SearchTextWatcher(DeviceScanFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        DeviceScanFragment fragment = this.fragment;
        Timer scanTimer = fragment.scanTimer;
        if (scanTimer != null) {
            scanTimer.cancel();
        }

        // A cancelled Timer rejects new tasks, so a fresh one is created for every change.
        fragment.scanTimer = new Timer();
        fragment.scanTimer.schedule(new SearchTask(charSequence, this, 5), 500L);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
