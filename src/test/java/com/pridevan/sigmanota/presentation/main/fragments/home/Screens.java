/*
 * Shared helpers for the home slice's Robolectric tests. A test first calls freshApp, which resets
 * the app singletons, writes the credentials and flags, and returns the DbHelper for the test
 * application. It seeds rows with pdr and container, then calls main and nav. await drains the
 * main looper until a condition holds or time runs out. Every test class shown calls reset after
 * each test, so no singleton outlives the application it was built for.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.navigation.NavigationController;
import app.shim.AppPreferences;
import app.shim.CredentialsPreferences;
import app.shim.ServiceContainer;

/** Start of the home slice's screen tests: a logged-in user with the given flags, rows seeded through DbHelper. */
public final class Screens {
    private Screens() {
    }

    /** Forgets the singletons bound to a test's application, so the next test starts from its own. */
    public static void reset() throws Exception {
        // Setting the public instance fields to null drops the objects built on the previous
        // test's application.
        CredentialsPreferences.instance = null;
        AppPreferences.instance = null;
        ServiceContainer.instance = null;
        // DbHelper's singleton field is private, so it is reached by reflection; if the field is
        // renamed, getDeclaredField throws NoSuchFieldException and every test fails at reset.
        Field db = DbHelper.class.getDeclaredField("sInstance");
        db.setAccessible(true);
        // The owner argument is null because the field is static.
        db.set(null, null);
    }

    public static DbHelper freshApp(String... flagsAtOne) throws Exception {
        // Resetting first means the preferences below go into instances built on this test's
        // application.
        reset();
        // commit writes synchronously, so the credentials are stored before the activity starts.
        CredentialsPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("idUtente", "7").putString("nomeUtente", "Mario Rossi").putString("password", "x").commit();
        android.content.SharedPreferences.Editor flags = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit();
        // Each named flag is stored as the int 1 and unnamed flags stay unset; called with no
        // arguments, as in the session test, it sets no flag.
        for (String flag : flagsAtOne) {
            flags.putInt(flag, 1);
        }
        flags.commit();
        // Fetched after reset, so the tests seed rows into the DbHelper of this application.
        return DbHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    public static MainActivity main() {
        // setup takes the activity through create, start and resume and makes it visible, so
        // findViewById works on the returned activity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static NavigationController nav(MainActivity activity) {
        // The nav host is looked up by numeric id and cast; any other fragment there throws
        // ClassCastException, and a missing one throws NullPointerException.
        return (NavigationController) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(2131231627)).L0.getValue();
    }

    /** Runs the main looper until the condition holds (background searches post from a timer thread). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // After ten seconds it returns without failing, so a condition that is still false shows
        // up in the caller's assertion instead.
        long end = System.currentTimeMillis() + 10_000;
        // Idles once before the first check, so posted work runs even when the condition already
        // holds.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // The 20 ms sleep gives background threads time to post to the main looper before the
            // next idle.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void pdr(DbHelper db, String id, String description, String street) {
        ContentValues v = new ContentValues();
        v.put("idPdR", id);
        // Every point belongs to client 3 and user 7, the idUtente that freshApp stores, with
        // house number 1 in Torino at 45.07, 7.68. The tests compare the GPS columns against these
        // strings.
        v.put("idCliente", 3);
        v.put("idClienteUtente", 3);
        v.put("idStato", 1);
        v.put("idUtenteCreazione", 7);
        v.put("idUtenteUltimaModifica", 7);
        v.put("Descrizione", description);
        v.put("Indirizzo", street);
        v.put("Civico", "1");
        v.put("Città", "Torino");
        v.put("GPSLat", "45.07");
        v.put("GPSLon", "7.68");
        v.put("insDate", "20240101000000");
        v.put("updDate", "20240101000000");
        // insertOrThrow makes any constraint failure stop the test with an SQLException.
        db.getWritableDatabase().insertOrThrow("PuntiDiRaccolta", null, v);
    }

    /** A container at a PdR with one HORUS-ID (electronics of sub-type 1) inside. */
    public static void container(DbHelper db, String id, String code, String serial, String pdrId, int horusId, String horusCode) {
        ContentValues c = new ContentValues();
        c.put("idContenitore", id);
        c.put("CodiceContenitore", code);
        c.put("Matricola", serial);
        c.put("idTipoOggetto", 1);
        c.put("idOggetto", 1);
        c.put("idCommessa", 1);
        c.put("idCliente", 3);
        c.put("idClienteUtente", 3);
        // The container's parent point is pdrId, which the census test reads back.
        c.put("idPdR", pdrId);
        c.put("idUtenteCreazione", 7);
        c.put("idUtenteUltimaModifica", 7);
        c.put("idStato", 1);
        c.put("DataCompilazione", "20240101000000");
        c.put("insDate", "20240101000000");
        c.put("updDate", "20240101000000");
        db.getWritableDatabase().insertOrThrow("Contenitori", null, c);
        ContentValues o = new ContentValues();
        // Object 5 is shared by every HORUS-ID seeded here, and its insert uses CONFLICT_IGNORE.
        // The second container call therefore leaves the existing row alone instead of failing.
        o.put("idOggetto", 5);
        o.put("idTipo", 3);
        o.put("idUtenteCreazione", 7);
        o.put("RichiediCodice", 0);
        o.put("insDate", "20240101000000");
        o.put("updDate", "20240101000000");
        o.put("Versione", 1);
        o.put("idSottoTipo", 1);
        db.getWritableDatabase().insertWithOnConflict("Oggetti", null, o, android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE);
        ContentValues e = new ContentValues();
        e.put("idElettronica", horusId);
        e.put("codElettronica", horusCode);
        e.put("idTipoOggetto", 3);
        e.put("idOggetto", 5);
        // The HORUS-ID points to its container through idPadre with idTipoPadre 2, and to object
        // 5. Its horusCode is the text the electronics search matches.
        e.put("idPadre", id);
        e.put("idTipoPadre", 2);
        e.put("idStato", 1);
        e.put("idUtenteCreazione", 7);
        e.put("idUtenteUltimaModifica", 7);
        e.put("idCliente", 3);
        e.put("idClienteUtente", 3);
        e.put("idCommessa", 1);
        e.put("idLotto", 1);
        e.put("verFirmware", 1);
        e.put("insDate", "20240101000000");
        e.put("updDate", "20240101000000");
        db.getWritableDatabase().insertOrThrow("Elettroniche", null, e);
    }
}
