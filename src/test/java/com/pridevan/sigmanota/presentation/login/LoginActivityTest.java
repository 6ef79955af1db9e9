/*
 * Each test gets a fresh local BackendServer loaded from the stubs data file. The production URL
 * and network-check command are set by system properties, and the client and credentials
 * singletons are cleared so they pick these up. Tests type into the binding's inputs and click
 * login, and login() pumps the main looper until the view model stops loading, and optionally
 * until an activity starts. They then check toasts, dialogs, the started intent and what
 * CredentialsPreferences stored. The offline test stops the server to take the failure path.
 */
package com.pridevan.sigmanota.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import app.api.ProductionClient;
import app.shim.CredentialsPreferences;

import com.pridevan.sigmanota.presentation.initialsetupactivity.InitialSetupActivity;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Logging in: the launcher's login, against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Set to null by the offline test after it stops the server, so tearDown does not stop it
     * twice.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // server.url() reports the address this server listens on; the production URL takes it
        // just below.
        server = new BackendServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty("sigmanota.productionUrl", server.url());
        // The network check pings a host; here it runs a command that succeeds.
        System.setProperty("sigmanota.pingCommand", "true");
        // Nulled after the property is set so the next getInstance reads the new URL and empty
        // credentials.
        ProductionClient.instance = null;
        CredentialsPreferences.instance = null;
        // Permissions granted, as after the first start: the login asks for none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LoginActivity.permissions);
    }

    @After
    public void tearDown() {
        // Skips the stop when the test has already stopped the server and cleared this field.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("sigmanota.productionUrl");
        System.clearProperty("sigmanota.pingCommand");
    }

    /**
     * setup() takes the activity through resume, so its views and binding are ready.
     */
    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets both fields directly, without focus or touch.
     */
    private static void type(LoginActivity activity, String user, String password) {
        ((EditText) activity.binding.usernameInput).setText(user);
        ((EditText) activity.binding.passwordInput).setText(password);
    }

    /** Clicks login and waits for the server's answer to reach the main thread. */
    private static void login(LoginActivity activity, boolean untilStarted) throws Exception {
        ((android.view.View) activity.binding.loginButton).performClick();
        // Up to 500 rounds of 10 ms, about 5 s. A null loading value does not count as finished,
        // and when untilStarted is true a started activity is also needed. When time runs out it
        // returns quietly and the test's assertions report what is missing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.FALSE.equals(activity.viewModel.loading.getValue())
                    && (!untilStarted || shadowOf(activity).peekNextStartedActivity() != null)) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void launcherIsTheLoginScreen() {
        // Queries the launcher intent within the app's own package; the first matching activity
        // must be LoginActivity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);
        LoginActivity activity = open();
        assertNotNull(activity.findViewById(com.pridevan.sigmanota.R.id.login_button));
    }

    @Test
    public void emptyUsernameShowsTheCodesMessage() {
        LoginActivity activity = open();
        // A username of only spaces is refused at once, so no server call or waiting is needed.
        // The expected toast is read from the app's string resource with that id.
        type(activity, "  ", "Prova123!");
        ((android.view.View) activity.binding.loginButton).performClick();
        assertEquals(activity.getString(2131820822), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStoresTheUserAndOpensTheInitialSetup() throws Exception {
        LoginActivity activity = open();
        type(activity, "mario.rossi", "Prova123!");
        // Waits for the next activity as well as for loading to end, since the intent is read
        // right after.
        login(activity, true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitialSetupActivity.class.getName(), next.getComponent().getClassName());
        CredentialsPreferences credentials = CredentialsPreferences.getInstance(activity);
        // The user id and name come from the server's data file; the password is stored as typed,
        // and a token must be stored too.
        assertEquals("7", credentials.getUserId());
        assertEquals("Mario Rossi", credentials.getUserName());
        assertEquals("Prova123!", credentials.prefs.getString("password", null));
        assertNotNull(credentials.prefs.getString("token", null));
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() throws Exception {
        LoginActivity activity = open();
        type(activity, "mario.rossi", "sbagliata");
        login(activity, false);
        // The toast carries the status code and reason from the server's refusal; no activity
        // starts and no user id is stored.
        assertEquals("Error 401: Unauthorized", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(CredentialsPreferences.getInstance(activity).getUserId());
    }

    @Test
    public void unreachableServerOffersToGoOnOffline() throws Exception {
        // A user id is stored, as after an earlier login, before the server goes away.
        CredentialsPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("idUtente", "7").commit();
        // With the server stopped the login request fails; clearing the field keeps tearDown from
        // stopping it again.
        server.stop();
        server = null;
        LoginActivity activity = open();
        type(activity, "mario.rossi", "Prova123!");
        login(activity, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Problemi di connessione!", shadowOf(dialog).getTitle().toString());
        // Choosing the positive button leads to the no-internet toast and opens the initial setup.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INTERNET ASSENTE", ShadowToast.getTextOfLatestToast());
        assertEquals(InitialSetupActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
