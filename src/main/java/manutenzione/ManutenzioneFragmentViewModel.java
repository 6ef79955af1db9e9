package manutenzione;

import androidx.lifecycle.ViewModel;

import app.shim.AppPreferences;
import app.shim.OneShotLiveData;

/**
 * The container a maintenance is about (copied from the entry screen's arguments), the feature
 * flags, and the "no corrective action" request (contactEvent) that ManutenzioneStatusObserver
 * turns into the sweep check screen.
 */
public final class ManutenzioneFragmentViewModel extends ViewModel {
    public OneShotLiveData contactEvent;
    public AppPreferences preferences;

    public String containerId;
    public String containerCode;
    public String serialNumber;
    public String elementId;
    public String pdrId;
    public String customerUserId;
    public boolean inWarehouse;
}
