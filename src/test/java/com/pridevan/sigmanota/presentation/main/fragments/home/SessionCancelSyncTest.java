/*
 * Runs the app against a local BackendServer to check that a cancelled maintenance session is
 * stored unsent and then marked sent by the next sync. The test starts the server on a free port,
 * points both clients at it through system properties, logs in over HTTP for a token, seeds one
 * container, fills the activity's cart and presses the session screen's button. A second
 * MainActivity then starts syncing, and isSent in SessioniDaAnnullare is polled until it becomes
 * 1. Every activity is kept so the after-method can stop its sync before stopping the server.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.sessione.SessioneFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.api.BsDataClient;
import app.api.ProductionClient;
import app.main.ui.ShoppingCartViewModel;
import app.shim.CredentialsPreferences;
import server.BackendServer;

/**
 * Cancelling a maintenance session: the session screen, opened from the main screen's cart badge,
 * records the session to cancel, and the app's next sync sends it to the server and marks it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCancelSyncTest {
    private BackendServer server;
    /**
     * openApp adds each activity here, so stopAll can stop every sync that was started.
     */
    private final List<MainActivity> started = new ArrayList<>();

    @After
    public void stopAll() throws Exception {
        for (MainActivity activity : started) {
            // Each sync is stopped before the server goes down, so no round runs against a closed
            // port.
            activity.maybeStartService.stopSincronizzazione();
        }
        server.stop();
        System.clearProperty("sigmanota.productionUrl");
        System.clearProperty("sigmanota.ticketUrl");
        // The client singletons are cleared along with the URL properties, so the next test does
        // not reuse this test's clients.
        ProductionClient.instance = null;
        BsDataClient.instance = null;
        Screens.reset();
    }

    private MainActivity openApp() {
        MainActivity activity = Screens.main();
        started.add(activity);
        return activity;
    }

    /**
     * Returns isSent for the session, or -1 when there is no row, which tells a missing row apart
     * from an unsent one (0).
     */
    private static int sent(DbHelper db, String session) {
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "select isSent from SessioniDaAnnullare where idSessione = ?", new String[] {session})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void aCancelledSessionIsSentByTheNextSync() throws Exception {
        // start(0) lets the server pick a free port, and server.url() is then the base for both
        // clients and for the login call.
        server = new BackendServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty("sigmanota.productionUrl", server.url());
        System.setProperty("sigmanota.ticketUrl", server.url());
        // Cleared after the properties are set, so the clients obtained from here on are new
        // instances.
        ProductionClient.instance = null;
        BsDataClient.instance = null;
        DbHelper db = Screens.freshApp();
        // The token is written after freshApp, because freshApp resets the credentials it goes
        // into.
        CredentialsPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("token", serverToken()).commit();
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-1", "M-1", "P1", 11, "A0000011");
        MainActivity activity = openApp();

        // What the causale screen and a maintenance list leave in the activity's cart.
        ShoppingCartViewModel cart = activity.mainViewModel;
        // The cart is reset before it is filled, so nothing left over from the activity's start
        // joins this session.
        cart.reset();
        cart.attributes = new HashMap<>();
        cart.attributes.put("idCausale", "4");
        cart.attributes.put("fotoObbligatoria", "0");
        cart.containerId = "C1";
        cart.session.ensureSessionName();
        Event leak = new Event("PERDITA", "1", "2");
        leak.setSelected(true);
        cart.addEvents("controllo", "45.1", "9.2", Arrays.asList(leak));
        // The session value read after addEvents is the id that sent() looks up.
        String session = (String) cart.session.value;

        activity.findViewById(R.id.cart_badge_image).performClick();
        Screens.await(() -> true);
        SessioneFragment screen = (SessioneFragment) Screens.nav(activity).getCurrentBackStackEntry().fragment;
        screen.binding.creaConsegnaButton.performClick();
        Screens.await(() -> true);
        // The value 0 shows the button stored the row unsent, while -1 would mean no row was
        // written.
        assertEquals(0, sent(db, session));

        // The app opened again starts its sync round at once (a busy machine may need more than one await).
        openApp();
        // Allows up to three ten-second waits and stops as soon as isSent reads 1.
        for (int i = 0; i < 3 && sent(db, session) != 1; i++) {
            Screens.await(() -> sent(db, session) == 1);
        }

        assertEquals(1, sent(db, session));
    }

    /** A token the server handed out at login. */
    private String serverToken() throws Exception {
        // Logs in as the server's test user and reads the token field from the JSON reply; a reply
        // without that field makes getString throw JSONException.
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url() + "login")
                .post(okhttp3.RequestBody.create("{\"user\":\"mario.rossi\",\"password\":\"Prova123!\"}",
                        okhttp3.MediaType.get("application/json")))
                .build()).execute();
        return new org.json.JSONObject(response.body().string()).getString("token");
    }
}
