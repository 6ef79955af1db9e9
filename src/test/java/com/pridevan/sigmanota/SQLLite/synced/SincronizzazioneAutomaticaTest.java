/*
 * Runs SincronizzazioneAutomatica against a local BackendServer and checks both directions of a
 * cycle: rows marked on the device go up, and rows changed on the server come down. Each test
 * starts the server, drops the preference singletons and the database helper, and writes the
 * selected client and a starting lastSyncDate. tearDown stops the sync and the server and drops
 * the singletons again. The helpers insert rows marked UPD or INS, read server rows from the
 * server's JSON store and device columns through SQL, and log in with a token from the server's
 * own login. A test knows a cycle has ended when a downloaded row appears, when lastSyncDate
 * changes, or when the database file disappears.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.SyncPreferences;
import app.ticket.TicketScreens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The automatic sync uploads the rows marked on the device, then downloads what changed on the server. */
@RunWith(RobolectricTestRunner.class)
public class SincronizzazioneAutomaticaTest {
    private BackendServer server;
    private Context context;
    /**
     * The sync is kept in a field so that tearDown can stop it even when an assertion has failed.
     */
    private SincronizzazioneAutomatica sync;

    @Before
    public void setUp() throws Exception {
        server = TicketScreens.startServer();
        // The preference singletons are set to null here, so they are not kept from a test that
        // ran earlier.
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        SyncPreferences.instance = null;
        context = RuntimeEnvironment.getApplication();
        DbHelper.getInstance(context).cleanInstance();
        context.getSharedPreferences("AppPreferences", 0).edit().putInt("selectedIdCliente", 1).commit();
        // These values are written straight to the preference files by name. Several tests wait
        // for lastSyncDate to change from the value set here, which the await comment ties to a
        // successful download.
        context.getSharedPreferences("AppSync", 0).edit().putString("lastSyncDate", "20250601000000").commit();
    }

    @After
    public void tearDown() {
        if (sync != null) {
            sync.stopSincronizzazione();
        }
        TicketScreens.stopServer(server);
        // The app's singletons hold this test's application: later tests start from none.
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        SyncPreferences.instance = null;
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
    }

    /**
     * Runs the main looper until done; fails when the time runs out. A failed download keeps
     * lastSyncDate where it was, so a wait for it fails then too. (The log is not read: apps that
     * other tests started may still log their own failed downloads.)
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop makes at most 1500 rounds of a main-looper idle followed by a 10 ms sleep,
        // about 15 seconds of sleep in all. The sleep gives the background HTTP work time to run.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails with "time out"
        // instead of passing silently.
        assertTrue("time out", done.getAsBoolean());
    }

    /** The server's collection point PDR-0001, changed on the device and waiting to be sent (SincroData UPD). */
    private SQLiteDatabase changedPdr() {
        // The row is written with raw SQL rather than through DbHelper, so its SincroData stays
        // exactly the UPD that is set by hand.
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("idPdR", "PDR-0001");
        row.put("idCliente", 1);
        row.put("idStato", 1);
        row.put("idUtenteCreazione", 7);
        row.put("idUtenteUltimaModifica", 7);
        row.put("Descrizione", "Piazza Garibaldi lato nord");
        row.put("insDate", "20250301090000");
        row.put("updDate", "20251201100000");
        row.put("idClienteUtente", 1);
        row.put("SincroData", "UPD");
        // insertOrThrow throws if the table rejects the row, for example over a missing NOT NULL
        // column, so a schema mismatch fails the test here.
        db.insertOrThrow("PuntiDiRaccolta", null, row);
        return db;
    }

    private JsonObject serverRow(String table, String idField, String id) {
        // This is a linear search of the server's in-memory store. It returns null when no row has
        // that id, and a row without the id field would throw.
        for (JsonElement e : server.store.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(idField).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String pdrColumn(SQLiteDatabase db, String id, String column) {
        // The column name is joined into the SQL text, so callers pass only literal names.
        // "(none)" marks a missing row, which keeps it apart from a NULL column.
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM PuntiDiRaccolta WHERE idPdR = ?", new String[] {id})) {
            return c.moveToFirst() ? c.getString(0) : "(none)";
        }
    }

    private void logIn(String token) {
        // User id 7 matches the creator and last modifier written into the seeded rows.
        context.getSharedPreferences("AppCredentials", 0).edit().putString("token", token).putString("idUtente", "7").commit();
    }

    @Test
    public void oneRoundSendsTheDeviceRowAndBringsDownTheServerRow() throws Exception {
        logIn(serverToken());
        SQLiteDatabase db = changedPdr();
        // Changed on the server after the device's last sync.
        JsonObject changed = serverRow("pdr", "id_pdr", "PDR-0002");
        changed.addProperty("descrizione", "Via Roma (spostato)");
        // An upd_date later than the seeded lastSyncDate makes PDR-0002 count as changed since the
        // device's last sync.
        changed.addProperty("upd_date", "2099-01-01 00:00:00");

        sync = new SincronizzazioneAutomatica(context);
        sync.avvioSincronizzazione(true);
        // The wait ends when PDR-0002 exists on the device, that is, once the download has stored
        // it.
        await(() -> !"(none)".equals(pdrColumn(db, "PDR-0002", "Descrizione")));

        assertEquals("Piazza Garibaldi lato nord", serverRow("pdr", "id_pdr", "PDR-0001").get("descrizione").getAsString());
        // After a successful upload the row's SincroData is cleared to NULL.
        assertNull(pdrColumn(db, "PDR-0001", "SincroData"));
        assertEquals("Via Roma (spostato)", pdrColumn(db, "PDR-0002", "Descrizione"));
    }

    /** Rows made or changed on the device come back from the same round's download as they were sent. */
    @Test
    public void roundTripGivesBackANewContainerAndPdrAndAChangedNote() throws Exception {
        logIn(serverToken());
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        ContentValues pdr = new ContentValues();
        pdr.put("idPdR", "PDR-0100");
        pdr.put("idCliente", 1);
        pdr.put("idStato", 1);
        pdr.put("idUtenteCreazione", 7);
        pdr.put("idUtenteUltimaModifica", 7);
        pdr.put("Descrizione", "Via Nuova 3");
        pdr.put("insDate", "20251201100000");
        pdr.put("updDate", "20251201100000");
        pdr.put("idClienteUtente", 1);
        pdr.put("SincroData", "INS");
        // A point created on the device, marked INS, which the new container below points to
        // through idPdR.
        db.insertOrThrow("PuntiDiRaccolta", null, pdr);
        ContentValues container = new ContentValues();
        container.put("idContenitore", "CNT-0100");
        container.put("idTipoOggetto", 2);
        container.put("idOggetto", 5);
        container.put("idCommessa", 1);
        container.put("idCliente", 1);
        container.put("idClienteUtente", 1);
        container.put("idPdR", "PDR-0100");
        container.put("idUtenteCreazione", 7);
        container.put("idUtenteUltimaModifica", 7);
        container.put("idStato", 1);
        container.put("Note", "Coperchio nuovo");
        container.put("DataCompilazione", "20251201100000");
        container.put("insDate", "20251201100000");
        container.put("updDate", "20251201100000");
        container.put("SincroData", "INS");
        db.insertOrThrow("Contenitori", null, container);
        ContentValues electronics = new ContentValues();
        electronics.put("idElettronica", 1);
        electronics.put("codElettronica", "A1234567");
        electronics.put("noteElettronica", "Batteria sostituita");
        electronics.put("idTipoOggetto", 3);
        electronics.put("idOggetto", 9);
        // The electronics row hangs under the server's CNT-0001 and is marked UPD with 7 as its
        // last modifier, which the assertions check again after the round.
        electronics.put("idPadre", "CNT-0001");
        electronics.put("idStato", 1);
        electronics.put("idUtenteCreazione", 1);
        electronics.put("idUtenteUltimaModifica", 7);
        electronics.put("idCliente", 1);
        electronics.put("idClienteUtente", 1);
        electronics.put("idCommessa", 1);
        electronics.put("idLotto", 1);
        electronics.put("verFirmware", 12);
        electronics.put("insDate", "20250301090000");
        electronics.put("updDate", "20251201100000");
        electronics.put("SincroData", "UPD");
        db.insertOrThrow("Elettroniche", null, electronics);

        sync = new SincronizzazioneAutomatica(context);
        sync.avvioSincronizzazione(true);
        SharedPreferences syncPrefs = context.getSharedPreferences("AppSync", 0);
        await(() -> !"20250601000000".equals(syncPrefs.getString("lastSyncDate", null)));

        assertEquals("Via Nuova 3", pdrColumn(db, "PDR-0100", "Descrizione"));
        assertEquals("1", pdrColumn(db, "PDR-0100", "idClienteUtente"));
        try (Cursor c = db.rawQuery("SELECT idClienteUtente, idPdR, Note, SincroData FROM Contenitori WHERE idContenitore = 'CNT-0100'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
            assertEquals("PDR-0100", c.getString(1));
            assertEquals("Coperchio nuovo", c.getString(2));
            // A NULL SincroData shows the container is no longer waiting to be sent.
            assertNull(c.getString(3));
        }
        try (Cursor c = db.rawQuery("SELECT noteElettronica, idUtenteUltimaModifica FROM Elettroniche WHERE idElettronica = 1", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Batteria sostituita", c.getString(0));
            assertEquals(7, c.getInt(1));
        }
    }

    /** The app's start runs a cycle; with nothing new on the server it still ends and moves lastSyncDate. */
    @Test
    public void aCycleWithNothingNewMovesLastSyncDate() throws Exception {
        logIn(serverToken());
        SharedPreferences syncPrefs = context.getSharedPreferences("AppSync", 0);
        // The start value is replaced, so the wait checks for a move away from this new value.
        syncPrefs.edit().putString("lastSyncDate", "20260101000000").commit();

        // Setting up MainActivity starts its own cycle. Its maybeStartService field is kept so
        // that tearDown can stop it.
        sync = Robolectric.buildActivity(MainActivity.class).setup().get().maybeStartService;
        await(() -> !"20260101000000".equals(syncPrefs.getString("lastSyncDate", null)));
    }

    /**
     * The self ticket a sweep check leaves (closed, its bin without a HORUS code) is sent, taken off
     * the device, and the cycle goes on to its download.
     */
    @Test
    public void aSelfTicketIsSentAndTheCycleGoesOn() throws Exception {
        // TicketScreens.signIn is used instead of logIn for this test.
        TicketScreens.signIn(context);
        DbHelper db = DbHelper.getInstance(context);
        db.insertSelfTicket(1234, "appNota", "5@1", 101, 15, "VV0001", 5, 1, 1, "1|10@1|", "A1234567", 15, 1);
        SharedPreferences syncPrefs = context.getSharedPreferences("AppSync", 0);

        sync = Robolectric.buildActivity(MainActivity.class).setup().get().maybeStartService;
        await(() -> !"20250601000000".equals(syncPrefs.getString("lastSyncDate", null)));

        assertEquals("5", TicketScreens.serverState(server, 2));
        // Once sent, the ticket 1234 row must be gone from the device's Tickets table.
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "Tickets", "idTicket_ticket = 1234"));
    }

    @Test
    public void failedUploadBeforeLoginExportsAndDeletesTheDatabase() throws Exception {
        // The token was never issued by the server's login, so the upload is rejected.
        logIn("scaduto");
        changedPdr();
        File database = context.getDatabasePath("SIGMA_NOTA");
        assertTrue(database.exists());

        sync = new SincronizzazioneAutomatica(context);
        // The cycle is started with false, unlike the first two tests, and its end is shown by the
        // database file being deleted.
        sync.avvioSincronizzazione(false);
        await(() -> !database.exists());

        assertFalse(database.exists());
        String[] zips = context.getExternalFilesDir(null).list((dir, name) -> name.startsWith("SIGMA_NOTA") && name.endsWith(".zip"));
        // Exactly one zip whose name starts with SIGMA_NOTA must exist in the app's external files
        // directory, and exactly one notification must be posted.
        assertEquals(1, zips.length);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The server row still has its original description, so the device's change never reached
        // it.
        assertEquals("Piazza Garibaldi", serverRow("pdr", "id_pdr", "PDR-0001").get("descrizione").getAsString());
    }

    /** A token the server handed out at login. */
    private String serverToken() throws Exception {
        // Posts the login fields as JSON and reads the token from the reply. The call is
        // synchronous on the test thread, and the token must be fetched before the sync starts.
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url() + "login")
                .post(okhttp3.RequestBody.create("{\"user\":\"mario.rossi\",\"password\":\"Prova123!\"}",
                        okhttp3.MediaType.get("application/json")))
                .build()).execute();
        return new org.json.JSONObject(response.body().string()).getString("token");
    }
}
