/*
 * Handles clicks on the settings screen, with kind choosing between logging out and opening the
 * device list screen. Kind 0 clears the stored password, stops synchronization, starts the login
 * screen in a fresh task and closes the host activity; any other kind passes the user id and name
 * to ListaDispositiviBleActivity.
 */
package settings.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pridevan.sigmanota.BLE.ListaDispositiviBleActivity;
import com.pridevan.sigmanota.presentation.login.LoginActivity;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;
    
    public SettingsClickListener(final SettingsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

	@Override
    public final void onClick(View v) {
        final int kind = this.kind;
        final SettingsFragment settingsFragment = this.fragment;
        switch (kind) {
            default: {
                final Intent intent = new Intent(settingsFragment.O(), ListaDispositiviBleActivity.class);
                intent.putExtra("idUtente", settingsFragment.preferences.getUserId());
                // The name comes from userName.d() cast to String, so a value of any other type
                // throws ClassCastException here.
                intent.putExtra("Nome", (String)settingsFragment.viewModel.userName.d());
                settingsFragment.O().startActivity(intent);
                return;
            }
            case 0: {
                final SharedPreferences.Editor edit = settingsFragment.preferences.prefs.edit();
                // Only the password key is removed; every other preference key stays.
                edit.remove("password");
                // The removal is applied before navigating; the next step casts N() to
                // MainActivity, which throws if the host is any other type.
                edit.apply();
                ((MainActivity)settingsFragment.N()).maybeStartService.stopSincronizzazione();
                final Intent intent = new Intent(settingsFragment.O(), LoginActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK, and the pair removes the
                // existing task so Back does not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Logout", true);
                settingsFragment.S(intent);
                settingsFragment.N().finish();
                return;
            }
        }
    }
}
