/*
 * Holds plain public fields for the settings screen; SettingsObserver and SettingsClickListener
 * read userName and loading through them.
 */
package settings.ui;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.shim.CredentialsPreferences;
import app.shim.SyncPreferences;

public final class SettingsViewModel extends ViewModel {
    public CredentialsPreferences repository;
    public D_2 bleStatus;
    public SyncPreferences bleRepository;
    public D_2 deviceLabel;
    public D_2 errorMessage;
    public D_2 loading;
    public D_2 synced;
    public D_2 userName;
}
