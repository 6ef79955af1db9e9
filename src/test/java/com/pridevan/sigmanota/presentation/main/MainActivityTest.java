/*
 * Before each test, CredentialsPreferences is rebuilt and given a user id, name, domain name and
 * password, as after a login, so MainActivity opens for a logged-in user. nav finds the nav host
 * fragment by id and casts the value of its L0 to NavigationController to read the current
 * destination. The tests compare visibility, texts, destinations and syncEnabled through raw view
 * ids.
 */
package com.pridevan.sigmanota.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.NavigationController;
import app.shim.CredentialsPreferences;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main shell, and logging out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so the logout test can read the preferences after the activity has changed them.
     */
    private CredentialsPreferences credentials;

    @Before
    public void loggedIn() {
        // Nulled first so getInstance builds a fresh instance on this test's application.
        CredentialsPreferences.instance = null;
        credentials = CredentialsPreferences.getInstance(RuntimeEnvironment.getApplication());
        // commit writes at once, so the values are there when the activity is created.
        credentials.prefs.edit().putString("idUtente", "7").putString("nomeUtente", "Mario Rossi")
                .putString("domainName", "mario.rossi").putString("password", "Prova123!").commit();
    }

    private static NavigationController nav(MainActivity activity) {
        return (NavigationController) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(2131231627)).L0.getValue();
    }

    @Test
    public void opensWithTheToolbarOnTheHomeScreen() {
        // setup() runs to resume, so the home destination and toolbar are in place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View toolbar = activity.findViewById(2131231430);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals("Mario Rossi", ((TextView) activity.findViewById(2131232243)).getText().toString());
        assertEquals("release_7.17.0", ((TextView) activity.findViewById(2131232248)).getText().toString());
        assertEquals(2131231380, nav(activity).currentDestination().getId());
        // Sync is on while the home screen is shown.
        assertTrue(activity.syncEnabled);
        // No maintenance session running: the cart badge stays hidden.
        assertEquals(View.GONE, activity.findViewById(2131231428).getVisibility());
    }

    @Test
    public void logoutForgetsThePasswordAndReopensTheLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(2131232244).performClick();
        // Idling lets the click's navigation finish before the destination is read; sync is off on
        // that screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2131231865, nav(activity).currentDestination().getId());
        assertFalse(activity.syncEnabled);

        // This button triggers the logout.
        activity.findViewById(R.id.nome_dispositivo_materialButton).performClick();

        // Only the password is removed: the user id stays, so the next login screen knows the
        // user.
        assertNull(credentials.prefs.getString("password", null));
        assertEquals("7", credentials.getUserId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login is opened with the Logout flag set, and the main activity finishes.
        assertTrue(next.getBooleanExtra("Logout", false));
        assertTrue(activity.isFinishing());
    }
}
