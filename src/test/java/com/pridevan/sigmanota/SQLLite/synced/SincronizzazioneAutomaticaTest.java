package com.pridevan.sigmanota.SQLLite.synced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.api.BsDataClient;
import app.api.ProductionClient;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.SyncPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.io.File;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** J52: the automatic sync uploads the rows marked on the device, then downloads what changed on the server. */
@RunWith(RobolectricTestRunner.class)
public class SincronizzazioneAutomaticaTest {
    private BackendServer server;
    private Context context;
    private SincronizzazioneAutomatica sync;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty("sigmanota.productionUrl", server.url());
        System.setProperty("sigmanota.ticketUrl", server.url());
        ProductionClient.instance = null;
        BsDataClient.instance = null;
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        SyncPreferences.instance = null;
        context = RuntimeEnvironment.getApplication();
        DbHelper.getInstance(context).cleanInstance();
        context.getSharedPreferences("AppPreferences", 0).edit().putInt("selectedIdCliente", 1).commit();
        context.getSharedPreferences("AppSync", 0).edit().putString("lastSyncDate", "20250601000000").commit();
    }

    @After
    public void tearDown() {
        if (sync != null) {
            sync.stopSincronizzazione();
        }
        server.stop();
        System.clearProperty("sigmanota.productionUrl");
        System.clearProperty("sigmanota.ticketUrl");
        // The app's singletons hold this test's application: later tests start from none.
        ProductionClient.instance = null;
        BsDataClient.instance = null;
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        SyncPreferences.instance = null;
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The server's collection point PDR-0001, changed on the device and waiting to be sent (SincroData UPD). */
    private SQLiteDatabase changedPdr() {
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
        db.insertOrThrow("PuntiDiRaccolta", null, row);
        return db;
    }

    private JsonObject serverRow(String table, String idField, String id) {
        for (JsonElement e : server.store.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(idField).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String pdrColumn(SQLiteDatabase db, String id, String column) {
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM PuntiDiRaccolta WHERE idPdR = ?", new String[] {id})) {
            return c.moveToFirst() ? c.getString(0) : "(none)";
        }
    }

    private void logIn(String token) {
        context.getSharedPreferences("AppCredentials", 0).edit().putString("token", token).putString("idUtente", "7").commit();
    }

    @Test
    public void oneRoundSendsTheDeviceRowAndBringsDownTheServerRow() throws Exception {
        logIn(serverToken());
        SQLiteDatabase db = changedPdr();
        // Changed on the server after the device's last sync.
        JsonObject changed = serverRow("pdr", "id_pdr", "PDR-0002");
        changed.addProperty("descrizione", "Via Roma (spostato)");
        changed.addProperty("upd_date", "2099-01-01 00:00:00");

        sync = new SincronizzazioneAutomatica(context);
        sync.avvioSincronizzazione(true);
        await(() -> !"(none)".equals(pdrColumn(db, "PDR-0002", "Descrizione")));

        assertEquals("Piazza Garibaldi lato nord", serverRow("pdr", "id_pdr", "PDR-0001").get("descrizione").getAsString());
        assertNull(pdrColumn(db, "PDR-0001", "SincroData"));
        assertEquals("Via Roma (spostato)", pdrColumn(db, "PDR-0002", "Descrizione"));
    }

    @Test
    public void failedUploadBeforeLoginExportsAndDeletesTheDatabase() throws Exception {
        logIn("scaduto");
        changedPdr();
        File database = context.getDatabasePath("SIGMA_NOTA");
        assertTrue(database.exists());

        sync = new SincronizzazioneAutomatica(context);
        sync.avvioSincronizzazione(false);
        await(() -> !database.exists());

        assertFalse(database.exists());
        String[] zips = context.getExternalFilesDir(null).list((dir, name) -> name.startsWith("SIGMA_NOTA") && name.endsWith(".zip"));
        assertEquals(1, zips.length);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("Piazza Garibaldi", serverRow("pdr", "id_pdr", "PDR-0001").get("descrizione").getAsString());
    }

    /** A token the server handed out at login. */
    private String serverToken() throws Exception {
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url() + "login")
                .post(okhttp3.RequestBody.create("{\"user\":\"mario.rossi\",\"password\":\"Prova123!\"}",
                        okhttp3.MediaType.get("application/json")))
                .build()).execute();
        return new org.json.JSONObject(response.body().string()).getString("token");
    }
}
