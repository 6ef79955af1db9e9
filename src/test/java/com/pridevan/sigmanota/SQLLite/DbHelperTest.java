/*
 * Tests the local database through the DbHelper singleton. setUp stores the logged-in user id in
 * the credentials preferences before it gets the instance, and tearDown closes the database
 * afterwards. The pdr helper builds collection-point rows that differ only in id, street, city and
 * description, and sincroDataOfPdr reads a row's SincroData marker with plain SQL. The tests cover
 * a batch insert, coordinate updates with their INS or UPD marks, the commit and rollback rules of
 * runInTransaction, and the ticketing import driven through SyncViewModel.
 */
package com.pridevan.sigmanota.SQLLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import app.api.BsDataClient;
import app.api.ProductionClient;
import app.shim.AppPreferences;
import app.shim.SyncPreferences;
import app.sync.SyncViewModel;
import app.shim.CredentialsPreferences;
import com.pridevan.sigmanota.SQLLite.Tabelle.PuntiDiRaccolta;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Operation;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Ticket;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.TicketState;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.User;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database as the app uses it: through DbHelper.getInstance(context). */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    private DbHelper db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The logged-in user: DbHelper stamps it on every row it changes (NOT NULL columns).
        CredentialsPreferences.getInstance(context).prefs.edit().putString("idUtente", "42").commit();
        db = DbHelper.getInstance(context);
    }

    @After
    public void tearDown() {
        // Closes the database that setUp opened through getInstance.
        DbHelper.closeDatabase();
    }

    /**
     * Every row gets house number 5, postcode 00100 and "Desc " plus its id as the description.
     * The address and description assertions are built from these values.
     */
    private static PuntiDiRaccolta pdr(String id, String indirizzo, String citta) {
        return new PuntiDiRaccolta(id, "BS1", 3, 1, "C1", 0, 1, 1, "Desc " + id, indirizzo, "5", citta,
                "00100", null, null, null, 41.9, 12.5, "20240101000000", "20240101000000", 3, "Italia", "IT",
                null, null);
    }

    /**
     * The query must find a row: moveToFirst is asserted, so an unknown id fails the test instead
     * of returning null.
     */
    private String sincroDataOfPdr(String idPdR) {
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT SincroData FROM PuntiDiRaccolta WHERE idPdR = ?", new String[]{idPdR})) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    /** Import (SyncTask): a batch of collection points, read back by the census screen's select. */
    @Test
    public void batchInsertIsReadBackByTheScreenSelect() {
        assertTrue(db.addPuntiDiRaccoltaMultipli(Arrays.asList(
                pdr("P1", "Via Roma", "Roma"), pdr("P2", "Via Po", "Torino"), pdr("P3", null, "Milano"))));

        // The result is a set of parallel lists keyed by name. An index found in idsPdR points to
        // the same collection point in the addresses and descriptions lists.
        Map<String, List<String>> info = db.selectPdRInfoLatLon(false);
        assertEquals(3, info.get("idsPdR").size());
        // The test does not rely on the select's order, so each point is located by indexOf.
        int p2 = info.get("idsPdR").indexOf("P2");
        // The address is street, number, then postcode and city. For example P2 gives "Via Po",
        // "5" and "00100 Torino", joined with commas.
        assertEquals("Via Po, 5, 00100 Torino", info.get("addresses").get(p2));
        assertEquals("Desc P2", info.get("descrizioni").get(p2));
        int p3 = info.get("idsPdR").indexOf("P3");
        // P3 has a null street, so its address starts at the house number, and neither a street
        // nor its comma appears.
        assertEquals("5, 00100 Milano", info.get("addresses").get(p3));
    }

    /**
     * GPS update (PdR screen): the new coordinates are read back; a downloaded point becomes UPD
     * for the upload, a point created on the phone stays INS so the upload still inserts it.
     */
    @Test
    public void updateIsReadBackAndMarksRowsForTheUpload() {
        assertTrue(db.addPuntiDiRaccoltaMultipli(Collections.singletonList(pdr("P1", "Via Roma", "Roma"))));
        assertTrue(db.updatePdRCoordById("P1", "45.5", "9.25"));

        Map<String, String> maps = db.selectPdRInfoPerMaps("P1");
        assertEquals("45.5", maps.get("pdrLat"));
        assertEquals("9.25", maps.get("pdrLng"));
        // A point added by the batch insert, as a downloaded point is, is marked UPD after its
        // coordinates change.
        assertEquals("UPD", sincroDataOfPdr("P1"));

        // insertLanvaRen creates a point on the phone. Its id is generated, so the test finds it
        // afterwards by the PDR_ prefix.
        assertTrue(db.insertLanvaRen("3", "C1", "1", "Via Nuova", "1", "Roma", "00100", null, "1", "2", "IT"));
        String local = db.selectPdRInfoLatLon(false).get("idsPdR").stream()
                .filter(id -> id.startsWith("PDR_")).findFirst().get();
        assertTrue(db.updatePdRCoordById(local, "3", "4"));
        // The point created on the phone keeps INS after the update.
        assertEquals("INS", sincroDataOfPdr(local));
    }

    @Test
    public void runInTransactionCommitsOnTrueAndRollsBackOnFalseOrThrow() {
        // runInTransaction returns what the lambda returns, and true commits P1.
        assertTrue(db.runInTransaction(() ->
                db.addPuntiDiRaccoltaMultipli(Collections.singletonList(pdr("P1", "A", "Roma")))));
        // A false return rolls P2 back, and the call itself returns false.
        assertFalse(db.runInTransaction(() -> {
            db.addPuntiDiRaccoltaMultipli(Collections.singletonList(pdr("P2", "B", "Roma")));
            return false;
        }));
        try {
            db.runInTransaction(() -> {
                db.addPuntiDiRaccoltaMultipli(Collections.singletonList(pdr("P3", "C", "Roma")));
                throw new IllegalStateException("boom");
            });
            // This line is reached only if runInTransaction swallowed the exception.
            fail("the exception must reach the caller");
        } catch (IllegalStateException expected) {
            // rolled back
        }

        // The list must be exactly P1 alone, which proves that both P2 and P3 were rolled back.
        assertEquals(Collections.singletonList("P1"), db.selectPdRInfoLatLon(false).get("idsPdR"));
    }

    /**
     * Import with a ticketing token: ticket states, user groups, tickets and the maintenance events
     * of their operations, each saved table counted on the import's view model.
     */
    @Test
    public void importSavesTicketsAndTheirMaintenanceEvents() {
        Ticket ticket = new Ticket();
        ticket.setIdTicket(77);
        ticket.setStartedAt("2024-05-01T10:00:00Z");
        // The user's second argument, 9, is the idUtente that the events are expected to carry.
        ticket.setUser(new User(1, 9, "Mario"));
        ticket.setOperationArrayList(new ArrayList<>(Arrays.asList(
                new Operation("pulizia", 15, 10, 2), new Operation("verifica", null, 10, 3))));
        Context context = RuntimeEnvironment.getApplication();
        SyncViewModel syncImport = new SyncViewModel(DbString.getInstance(), db, ProductionClient.getInstance(),
                BsDataClient.getInstance(), CredentialsPreferences.getInstance(context),
                AppPreferences.getInstance(context), SyncPreferences.getInstance(context));
        // The view model drops the shared helper (cleanInstance); tearDown closes the next one.
        DbHelper.getInstance(context);
        syncImport.statusList.k(Collections.singletonList(new TicketState(1, "Aperto", "OPEN", "1")));
        syncImport.userGroupsList.k(Collections.emptyList());
        syncImport.ticketsList.k(Collections.singletonList(ticket));

        // The three lists filled just above are what the import has to save.
        assertTrue(db.isCausaliSaved(syncImport));
        // Idles the main looper before the progress is read, so anything queued on it during the
        // save has run.
        shadowOf(Looper.getMainLooper()).idle();

        // Four counted tables: states, user groups, tickets and maintenance events. The user-group
        // table counts even though its list is empty.
        assertEquals(Integer.valueOf(4), syncImport.dbOperationsProgress.d());
        assertEquals(1, db.getReadableDatabase()
                .compileStatement("SELECT COUNT(*) FROM Tickets WHERE idTicket_ticket = 77").simpleQueryForLong());
        // Events are linked to the ticket through idSwm as text. Sorting by subtype puts subtype 2
        // first and subtype 3 second.
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT idTipo, idSottoTipo, idUtente, tempoManutenzione FROM EventiManutenzione"
                        + " WHERE idSwm = '77' ORDER BY idSottoTipo", null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(1));
            assertEquals(9, c.getInt(2));
            assertEquals(15, c.getInt(3));
            c.moveToNext();
            // The second operation had no time, and the column stays NULL instead of becoming 0.
            assertTrue(c.isNull(3));
        }
    }
}
