/*
 * Exercises the container screen, the census and the census-data edit against a seeded database,
 * with each test building its own rows through Screens, HorusRows and the local helpers before it
 * starts MainActivity. Navigation goes through MaintenanceSession.container for the search and
 * through edit for the edit screen, and clicks on userCardButton save. Results are checked by
 * reading columns back through pdrOf and parent. The HORUS tests share horusUsRows: censusRows
 * (kind, model and bocchetta B1 on HORUS 11) plus the HORUS models and the free HORUS-US 22, and
 * each test adds devices or bocchette on top. The @After hook clears the camera image property and
 * resets the app.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.censimento.CensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.device.AssetReference;

import app.navigation.NavigationController;

/**
 * The container screen, the census and the census-data edit: a container's screen updates its PdR's
 * GPS position; the census moves it to the PdR chosen; the census-data edit saves a new serial number, a
 * scanned shared HORUS-US, a bocchetta's scanned HORUS-US, the container's other HORUS-ID and a read tag.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerScreensTest {
    @After
    public void forgetTheApp() throws Exception {
        // Clears sigmanota.camera.image so that a value set for a scan in one test does not carry
        // into the next.
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    /**
     * Returns the first column of the first row of "select column from where", where the last
     * argument holds the table and its condition, as in pdrOf(db, "GPSLat", "PuntiDiRaccolta where
     * idPdR = 'P1'"). The value is read with getString, so tests compare text such as "45.125".
     * With no rows, moveToFirst is false and getString throws, and the try-with-resources closes
     * the cursor in both cases.
     */
    private static String pdrOf(DbHelper db, String column, String where) {
        try (Cursor c = db.getReadableDatabase().rawQuery("select " + column + " from " + where, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void theGpsButtonWritesTheDevicePositionOnTheContainersPdr() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "VisualizzaModificaGpsBtn");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        MainActivity activity = Screens.main();
        // Grants location permission before the GPS click, so the screen can read the simulated
        // fix.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.125);
        here.setLongitude(7.5);
        here.setTime(System.currentTimeMillis());
        // Makes 45.125, 7.5 the GPS position the LocationManager reports; these are the values
        // asserted on PdR P1.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ContenitoreFragment screen = MaintenanceSession.container(activity, "123");

        screen.binding.gpsButton.performClick();
        // The GPS button asks for confirmation in an alert, and the positive button confirms the
        // write.
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls PuntiDiRaccolta until GPSLat reads 45.125, and only then asserts both coordinates.
        Screens.await(() -> "45.125".equals(pdrOf(db, "GPSLat", "PuntiDiRaccolta where idPdR = 'P1'")));

        assertEquals("45.125", pdrOf(db, "GPSLat", "PuntiDiRaccolta where idPdR = 'P1'"));
        assertEquals("7.5", pdrOf(db, "GPSLon", "PuntiDiRaccolta where idPdR = 'P1'"));
    }

    @Test
    public void aCensusSaveMovesTheContainerToTheChosenPdr() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Censimento");
        Screens.pdr(db, "P1", "Magazzino centrale", "Via Deposito");
        // Only P1 gets idIsolaBS MAG1; C1 starts at P1, and P2 is the PdR the census moves it to.
        ContentValues warehouse = new ContentValues();
        warehouse.put("idIsolaBS", "MAG1");
        db.getWritableDatabase().update("PuntiDiRaccolta", warehouse, "idPdR = 'P1'", null);
        Screens.pdr(db, "P2", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        MainActivity activity = Screens.main();
        MaintenanceSession.click(MaintenanceSession.container(activity, "123").binding.censusButton);
        CensimentoFragment screen = (CensimentoFragment) MaintenanceSession.screen(activity);

        ((TextView) screen.binding.c).setText("Castello");
        RecyclerView list = screen.binding.recyclerView;
        // Waits for exactly one entry in both the adapter's extraTexts and the list: only P2,
        // Piazza Castello, matches Castello.
        Screens.await(() -> screen.adapter != null && screen.adapter.extraTexts.size() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        ((View) screen.binding.g).performClick();
        // Polls Contenitori until C1's idPdR has become P2.
        Screens.await(() -> "P2".equals(pdrOf(db, "idPdR", "Contenitori where idContenitore = 'C1'")));

        assertEquals("P2", pdrOf(db, "idPdR", "Contenitori where idContenitore = 'C1'"));
    }

    /**
     * Same row builder as in the connector test: alternating column and value arguments, each
     * value stored as String.valueOf text, with insertOrThrow throwing on a failed insert.
     */
    private static void row(DbHelper db, String table, Object... pairs) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            v.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        db.getWritableDatabase().insertOrThrow(table, null, v);
    }

    @Test
    public void anEditSavesTheNewSerialNumber() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Associazione");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        // Adds the kind, model and bocchetta rows that the edit screen loads for C1.
        censusRows(db);
        MainActivity activity = Screens.main();
        MaintenanceSession.click(MaintenanceSession.container(activity, "123").binding.editButton);
        ModificaCensimentoFragment screen = (ModificaCensimentoFragment) MaintenanceSession.screen(activity);

        // The serial number's input (its watcher writes the serial the save compares with the stored one).
        screen.binding.tagHexInput.setText("M-NEW");
        Screens.await(() -> true);
        // userCardButton is the edit's save; the test then polls Matricola until it holds M-NEW.
        screen.binding.userCardButton.performClick();
        Screens.await(() -> "M-NEW".equals(pdrOf(db, "Matricola", "Contenitori where idContenitore = 'C1'")));

        assertEquals("M-NEW", pdrOf(db, "Matricola", "Contenitori where idContenitore = 'C1'"));
    }

    @Test
    public void theContainerScreenShowsItsAddressOnceOnComingBack() throws Exception {
        // Seeds the fixture; the returned DbHelper is not needed here, because the check is on the
        // screen.
        horusUsRows();
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        // Opens the edit by searching for 123, then backs out of it without saving.
        edit(activity, "123");
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.await(() -> true);

        assertEquals(R.id.contenitoreFragment, nav.currentDestination().getId());
        ContenitoreFragment container = (ContenitoreFragment) MaintenanceSession.screen(activity);
        // Comparing the whole text makes a repeated address fail the check.
        assertEquals("Torino, Via Po, 1", container.binding.addressView.getText().toString());
    }

    /** Type, model and a CARTA bocchetta for container C1 and its HORUS-ID 11, as the census edit loads them. */
    private static void censusRows(DbHelper db) {
        // One timestamp serves as insDate and updDate for every seeded row.
        String dates = "20240101000000";
        row(db, "Oggetti", "idOggetto", 10, "idTipo", 2, "Descrizione", "Bidone", "idUtenteCreazione", 7, "RichiediCodice", 0,
                "insDate", dates, "updDate", dates, "Versione", 1, "idSottoTipo", 0);
        // Model B240 hangs on kind Bidone through idPadre 10 and carries 240 in ProprietàINT.
        row(db, "Oggetti", "idOggetto", 20, "idTipo", 2, "idPadre", 10, "Descrizione", "B240", "ProprietàINT", 240,
                "idUtenteCreazione", 7, "RichiediCodice", 0, "insDate", dates, "updDate", dates, "Versione", 1, "idSottoTipo", 0);
        db.getWritableDatabase().execSQL("update Contenitori set idTipoOggetto = 2, idOggetto = 10, idModello = 20 where idContenitore = 'C1'");
        row(db, "Oggetti", "idOggetto", 30, "idTipo", 5, "Descrizione", "Bocchetta", "idUtenteCreazione", 7, "RichiediCodice", 0,
                "insDate", dates, "updDate", dates, "Versione", 1, "idSottoTipo", 0);
        row(db, "Materiali", "idMateriale", 1, "DescMateriale", "CARTA");
        // B1 is number 1 on HORUS 11, with material 1, CARTA.
        bocchetta(db, "B1", 11, 1);
    }

    /** A CARTA bocchetta, number n in its HORUS-ID. */
    private static void bocchetta(DbHelper db, String id, int horus, int n) {
        // idPadre takes the given HORUS-ID and idBocchettaInContenitore takes n. Each bocchetta
        // uses material 1 and connector object 30, so it points at rows that censusRows inserts.
        row(db, "Bocchette", "idBocchetta", id, "idMateriale", 1, "idTipoOggetto", 5, "idOggetto", 30, "idPadre", horus,
                "idTipoPadre", 3, "idStato", 1, "idUtenteCreazione", 7, "idUtenteUltimaModifica", 7, "idCliente", 3,
                "idClienteUtente", 3, "idCommessa", 1, "insDate", "20240101000000", "updDate", "20240101000000", "idBocchettaInContenitore", n);
    }

    /** Container C1 of censusRows with the HORUS models and the free HORUS-US BU000012 (22). */
    private static DbHelper horusUsRows() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Associazione");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        censusRows(db);
        HorusRows.models(db);
        // HORUS-US 22 (BU000012) is seeded with null parent arguments, which leaves it free for
        // the scan tests to assign.
        HorusRows.device(db, 22, "BU000012", HorusRows.HORUS_US, null, null);
        return db;
    }

    /** The census edit of the container the search for 123 finds (or, with null, of the container screen shown), with the camera allowed. */
    private static ModificaCensimentoFragment edit(MainActivity activity, String search) throws Exception {
        // With a null search, the edit opens from the container screen already shown, as after a
        // save has returned there; otherwise a new search finds the container first.
        ContenitoreFragment container = search == null ? (ContenitoreFragment) MaintenanceSession.screen(activity)
                : MaintenanceSession.container(activity, search);
        MaintenanceSession.click(container.binding.editButton);
        // Grants camera permission once the edit is open and before any scan.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return (ModificaCensimentoFragment) MaintenanceSession.screen(activity);
    }

    private static String parent(DbHelper db, String idElettronica) {
        // Reads the idPadre of an Elettroniche row, which is the owner the device hangs on: a
        // HORUS-ID, a bocchetta or a container. It is null once the device is detached.
        return HorusRows.value(db, "select idPadre from Elettroniche where idElettronica = ?", idElettronica);
    }

    @Test
    public void theSharedHorusUsTakesEachScannedFreeCode() throws Exception {
        DbHelper db = horusUsRows();
        // B2 gives HORUS 11 a second bocchetta; HORUS-US 21 (BU000001) is already on 11, while 22
        // and 23 are free.
        bocchetta(db, "B2", 11, 2);
        HorusRows.device(db, 21, "BU000001", HorusRows.HORUS_US, "11", 3);
        HorusRows.device(db, 23, "BU000002", HorusRows.HORUS_US, null, null);
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        // Scanning BU999999, a code with no device row, keeps BU000001 in the field and raises the
        // toast whose text is the string resource checked below.
        ModificaCensimentoFragment screen = CodeScannerFragmentTest.scan(nav, edit(activity, "123").binding.addInternalButton, "BU999999");
        assertEquals(activity.getString(2131820704), ShadowToast.getTextOfLatestToast());
        assertEquals("BU000001", screen.binding.codHorusField.getText().toString());

        String old = "21";
        // Each pass scans a free code, saves, and checks that the new device hangs on 11 while the
        // previous one is detached: first 22 replaces 21, then 23 replaces 22.
        for (String[] us : new String[][] {{"22", "BU000012"}, {"23", "BU000002"}}) {
            screen = CodeScannerFragmentTest.scan(nav, screen.binding.addInternalButton, us[1]);
            MaintenanceSession.click(screen.binding.userCardButton);
            assertEquals(us[1], "11", parent(db, us[0]));
            assertNull(parent(db, old));
            old = us[0];
            // The save has returned to the container screen, so the edit reopens from there with a
            // null search.
            screen = edit(activity, null);
        }
    }

    @Test
    public void aBocchettaRowTakesTheScannedHorusUs() throws Exception {
        DbHelper db = horusUsRows();
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        ModificaCensimentoFragment screen = edit(activity, "123");
        // Uses the scan button inside the first connector row, so BU000012 goes to that row's
        // bocchetta B1 and not to HORUS 11.
        screen = CodeScannerFragmentTest.scan(nav, screen.binding.conectoresList.getChildAt(0).findViewById(R.id.mfab_device_detail_fragment), "BU000012");
        MaintenanceSession.click(screen.binding.userCardButton);

        assertEquals(R.id.contenitoreFragment, nav.currentDestination().getId());
        assertEquals("B1", parent(db, "22"));
    }

    @Test
    public void theContainersOtherHorusIdIsChosenByItsListAndByScan() throws Exception {
        DbHelper db = horusUsRows();
        // A second HORUS-ID, 13, on C1 carries bocchetta B3, which already holds HORUS-US 24.
        HorusRows.device(db, 13, "A0000013", HorusRows.HORUS_ID, "C1", 2);
        bocchetta(db, "B3", 13, 1);
        HorusRows.device(db, 24, "BU000003", HorusRows.HORUS_US, "B3", 5);
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        ModificaCensimentoFragment screen = edit(activity, "123");
        // simCardField opens the list of the container's other HORUS-IDs, and the pick is then
        // confirmed in an alert.
        MaintenanceSession.click(screen.binding.simCardField);
        MaintenanceSession.pick(screen.listDialog, "A0000013");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.await(() -> true);
        savesHorus13(nav, screen);

        // Second round: the same HORUS-ID is reached by scanning A0000013 in the reopened edit,
        // and after both saves HORUS-US 24 still hangs on B3.
        savesHorus13(nav, CodeScannerFragmentTest.scan(nav, edit(activity, null).binding.simCardButton, "A0000013"));
        assertEquals("B3", parent(db, "24"));
    }

    @Test
    public void anotherHorusIdIsChosenWhileTheSharedHorusUsIsShown() throws Exception {
        DbHelper db = horusUsRows();
        bocchetta(db, "B2", 11, 2);
        HorusRows.device(db, 21, "BU000001", HorusRows.HORUS_US, "11", 3);
        HorusRows.device(db, 13, "A0000013", HorusRows.HORUS_ID, "C1", 2);
        bocchetta(db, "B3", 13, 1);
        MainActivity activity = Screens.main();
        ModificaCensimentoFragment screen = edit(activity, "123");
        // HORUS 11's HORUS-US is shown before the switch; after 13 is chosen, both the HORUS-ID
        // field and the bocchette list must follow 13.
        assertEquals("BU000001", screen.binding.codHorusField.getText().toString());
        MaintenanceSession.click(screen.binding.simCardField);
        MaintenanceSession.pick(screen.listDialog, "A0000013");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.await(() -> true);

        assertEquals("A0000013", screen.binding.tagHexField.getText().toString());
        // bocchetteLive holds a list, and its first entry must be the reference to B3.
        assertEquals("B3", ((AssetReference) ((List<?>) screen.viewModel.bocchetteLive.getValue()).get(0)).getBocchettaId());
    }

    /** The edit shows the HORUS-ID A0000013 with its bocchetta B3, and its save goes back to the container. */
    private static void savesHorus13(NavigationController nav, ModificaCensimentoFragment screen) throws Exception {
        // Checks that the edit shows HORUS-ID 13 with B3 first, then saves and requires the save
        // to land on the container screen.
        assertEquals("A0000013", screen.binding.tagHexField.getText().toString());
        assertEquals("B3", ((AssetReference) ((List<?>) screen.viewModel.bocchetteLive.getValue()).get(0)).getBocchettaId());
        MaintenanceSession.click(screen.binding.userCardButton);
        assertEquals(R.id.contenitoreFragment, nav.currentDestination().getId());
    }

    @Test
    public void aPairedReaderFillsTheCensusEditTagFields() throws Exception {
        // OrologioBLE is set along with the two flags used elsewhere, for the paired reader.
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Associazione", "OrologioBLE");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        // A second container, C2, at the same PdR, so the search for 123 has to narrow down to one
        // result.
        Screens.container(db, "C2", "CNT-789", "M-2", "P1", 12, "A0000012");
        censusRows(db);
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        // Pairs a reader named CONT0001 through the BLE test's helper.
        com.pridevan.sigmanota.BLE.ListaDispositiviBleActivityTest.pairReader(activity, "CONT0001");
        activity.findViewById(2131231381).performClick();
        Screens.await(() -> true);

        activity.findViewById(R.id.containerButton).performClick();
        Screens.await(() -> true);
        RicercaContenitoreFragment search = (RicercaContenitoreFragment) nav.getCurrentBackStackEntry().fragment;
        search.binding.inputText.setText("123");
        RecyclerView list = search.binding.actionButton;
        // Waits for one id in the adapter and one row, meaning CNT-123 only and not CNT-789.
        Screens.await(() -> search.adapter.ids.size() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment instanceof ContenitoreFragment);
        ((ContenitoreFragment) nav.getCurrentBackStackEntry().fragment).binding.editButton.performClick();
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment instanceof ModificaCensimentoFragment);
        ModificaCensimentoFragment screen = (ModificaCensimentoFragment) nav.getCurrentBackStackEntry().fragment;

        screen.binding.addSecondaryUnitButton.performClick();
        // The button reads a tag from the paired reader, and the wait ends once the hex field is
        // filled.
        Screens.await(() -> screen.binding.sourceInput.getText().length() > 0);
        // The reader fills sourceInput with the tag in hex and targetInput with its characters,
        // and the save writes them to C1's tagContenitoreHEX and tagContenitoreChar.
        assertEquals("3000434F4E5430303031", screen.binding.sourceInput.getText().toString());
        assertEquals("CONT0001", screen.binding.targetInput.getText().toString());
        MaintenanceSession.click(screen.binding.userCardButton);

        assertEquals(R.id.contenitoreFragment, nav.currentDestination().getId());
        assertEquals("3000434F4E5430303031", pdrOf(db, "tagContenitoreHEX", "Contenitori where idContenitore = 'C1'"));
        assertEquals("CONT0001", pdrOf(db, "tagContenitoreChar", "Contenitori where idContenitore = 'C1'"));
    }
}
