/*
 * Drives the association screen under Robolectric: each test points the camera at an image of
 * AH000001 before the app starts, so home's scan lands on the association destination. The first
 * test then walks the whole screen (a second scan for the container code, then the type, model,
 * connector and material pickers) and reads back what saving wrote to Contenitori, Elettroniche
 * and Bocchette through HorusRows.value. The other two seed models, a warehouse PdR and devices by
 * hand, and check only the texts the screen fills in for a HORUS-ID whose rows differ from the
 * plain seed. The teardown clears the camera property and calls Screens.reset after every test.
 */
package com.pridevan.sigmanota.presentation.main.fragments.associazione;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.button;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.pick;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.ListView;

import com.pridevan.sigmanota.BLE.ListaDispositiviBleActivityTest;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Materiali;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.home.PdrScreensTest;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.navigation.NavigationController;

/**
 * Associating a free HORUS-ID scanned at home: the new container's code scanned, its type and model
 * and one bocchetta (type, material) picked; saved with the code field emptied it asks for the code,
 * saved with another code typed there the container is written under the typed code in the client's
 * warehouse, the HORUS-ID on it and the bocchetta under the HORUS-ID.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociazioneFragmentTest {
    /**
     * Runs after every test, pass or fail; system properties live for the whole JVM, so without
     * clearing it the next test's camera would still read this test's image.
     */
    @After
    public void forgetTheApp() throws Exception {
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    /**
     * Selects a dialog row by position rather than by text, for the model list whose row text is
     * not matched here. performItemClick with a null view still runs the list's item-click
     * listener for that position and id. It is followed by the same always-true Screens.await the
     * other click helpers use after an action.
     */
    private static void pickAt(Dialog dialog, int row) throws InterruptedException {
        ListView list = dialog.findViewById(R.id.listView);
        list.performItemClick(null, row, row);
        Screens.await(() -> true);
    }

    /** Starts the app with the camera showing AH000001; the home scan opens the association. */
    private static MainActivity scanFreeHorusIdAtHome() throws Exception {
        // The image and the camera permission must be in place before Screens.main, because home's
        // scan of this frame is what navigates to the association.
        PdrScreensTest.cameraShows("AH000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        // Callers cast screen(activity) to AssociazioneFragment right after this returns, so it
        // blocks until the navigation has actually reached the association destination.
        Screens.await(() -> nav.currentDestination().getId() == R.id.associazioneFragment);
        return activity;
    }

    @Test
    public void saveWritesContainerHorusIdAndBocchetta() throws Exception {
        // The checks at the end expect this seed to hold electronics row 1 (the scanned AH000001),
        // the warehouse PdR PW and container model 11.
        DbHelper db = ListaDispositiviBleActivityTest.freeHorusId("Associazione");
        // Object type 5 rows are the connector types the bocchetta row's picker lists; Bocchetta
        // is picked by its text below.
        db.addOggettiMultipli(Arrays.asList(
                new Oggetti(5, 5, "Bocchetta", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null),
                new Oggetti(6, 5, "Oblò", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null)));
        // Two materials give the picker a real choice; the one picked as CARTA must end up as
        // idMateriale 9, as the Bocchette check shows.
        db.addMaterialiMultipli(Arrays.asList(new Materiali(9, "M9", "Grigio", null, null, "Carta", null, null, null),
                new Materiali(10, "M10", "Verde", null, null, "Vetro", null, null, null)));
        MainActivity activity = scanFreeHorusIdAtHome();
        NavigationController nav = Screens.nav(activity);

        // Switched before the next click: the association screen's own container scan button reads
        // this frame.
        PdrScreensTest.cameraShows("CONT-NEW");
        // Kept so the await can tell the screen the scanner returns to from this one; it waits for
        // a different AssociazioneFragment instance whose binding is already set.
        AssociazioneFragment first = (AssociazioneFragment) screen(activity);
        click(button(activity, "Scansiona codice contenitore"));
        Screens.await(() -> screen(activity) instanceof AssociazioneFragment && screen(activity) != first
                && ((AssociazioneFragment) screen(activity)).binding != null);
        AssociazioneFragment screen = (AssociazioneFragment) screen(activity);
        // Picking the container type Cassonetto fills the model choices; row 0 of the next dialog
        // is the model that ends up as idModello 11.
        click(screen.binding.containerTypeInput);
        pick(screen.selectionDialog, "Cassonetto");
        click(screen.binding.hardwareTypeInput);
        pickAt(screen.confirmDialog, 0);
        // Measuring and laying out the list by hand makes its first bocchetta row exist as a child
        // before getChildAt(0) reads it.
        screen.binding.bocchetteRecyclerView.measure(0, 0);
        screen.binding.bocchetteRecyclerView.layout(0, 0, 320, 400);
        // The row's view holder gives the connector type and material fields; the dialogs they
        // open are reached through the screen's errorDialog and warningDialog fields as the code
        // names them.
        app.shim.DeviceViewHolder row = (app.shim.DeviceViewHolder) screen.binding.bocchetteRecyclerView
                .getChildViewHolder(screen.binding.bocchetteRecyclerView.getChildAt(0));
        click(row.itemMenu.connectorType);
        pick(screen.errorDialog, "Bocchetta");
        click(row.itemMenu.materialDescription);
        pick(screen.warningDialog, "CARTA");
        // With the code field empty the first save must stop with the toast asking for the
        // container code, and no row is written.
        screen.binding.codContInput.setText("");
        Screens.await(() -> true);
        click(button(activity, "Salva"));
        assertEquals(activity.getString(R.string.assoc_inserisci_codice_contenitore), ShadowToast.getTextOfLatestToast());
        // The typed code replaces the scanned CONT-NEW, so the saved row is looked up by
        // CONT-TYPED.
        screen.binding.codContInput.setText("CONT-TYPED");
        Screens.await(() -> true);
        click(button(activity, "Salva"));
        // The save is awaited by polling for the container row instead of being assumed done when
        // the click returns.
        Screens.await(() -> value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "CONT-TYPED") != null);

        String container = value(db, "select idContenitore from Contenitori where CodiceContenitore = ?", "CONT-TYPED");
        // PW is the client's warehouse PdR, where the new container must be placed.
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", container));
        assertEquals("11", value(db, "select idModello from Contenitori where idContenitore = ?", container));
        // The HORUS-ID 1 now has the new container as parent, and the bocchetta row has the
        // HORUS-ID as idPadre with material 9, the one picked as CARTA.
        assertEquals(container, value(db, "select idPadre from Elettroniche where idElettronica = ?", "1"));
        assertEquals("9", value(db, "select idMateriale from Bocchette where idPadre = ?", "1"));
        assertEquals(R.id.contenitoreFragment, nav.currentDestination().getId());
    }

    /**
     * The HORUS-ID model here has the non-null values 9 and 3 in the two fields after its
     * category, where HorusRows.models has nulls; the scan must still open the association and
     * show the model's own description.
     */
    @Test
    public void horusIdOfAModelUnderAnotherOpensTheAssociation() throws Exception {
        DbHelper db = Screens.freshApp("Associazione");
        db.addOggettiMultipli(Arrays.asList(
                new Oggetti(HorusRows.HORUS_ID, 3, "HORUS 2G", 7, 9, 3, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null)));
        HorusRows.containerTypes(db);
        // idIsolaBS Mag1 starts with Mag, which makes PW a warehouse.
        HorusRows.pdr(db, "PW", "Mag1");
        // Parent null, so HorusRows.device writes device 1 as free in the warehouse, the case
        // home's scan sends to the association.
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, null, null);
        MainActivity activity = scanFreeHorusIdAtHome();
        AssociazioneFragment screen = (AssociazioneFragment) screen(activity);
        // Waits for the hardware type text, not just the binding, because that text is filled
        // after the view exists.
        Screens.await(() -> screen.binding != null && screen.binding.hardwareTypeText.getText().length() > 0);

        assertEquals("AH000001", screen.binding.elementCodeText.getText().toString());
        assertEquals("HORUS 2G", screen.binding.hardwareTypeText.getText().toString());
    }

    /**
     * Here the HORUS-ID is already on container C1 at a PdR set to idStato 5, with HORUS-US 2
     * under it and two bocchette; the scan must still open the association and show that
     * container's type.
     */
    @Test
    public void horusIdWithASharedUsOnAClosedPointOpensTheAssociation() throws Exception {
        DbHelper db = Screens.freshApp("Associazione");
        HorusRows.models(db);
        HorusRows.containerTypes(db);
        HorusRows.pdr(db, "PW", "Mag1");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        // Raw SQL sets idStato 5 on P1 after Screens.pdr has written it; the test name calls this
        // a closed point.
        db.getWritableDatabase().execSQL("update PuntiDiRaccolta set idStato = 5 where idPdR = 'P1'");
        // The container carries the ids 1 and 11 seeded by containerTypes, where type 1 is
        // Cassonetto, the text the detail line must show.
        db.insertContenitore("C1", "CNT-1", "M-1", "1", "11", "1", "1", "1", "P1", "42", null, null);
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, "C1", 2);
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, "1", 3);
        db.addOggettiMultipli(Arrays.asList(
                new Oggetti(5, 5, "Bocchetta", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null)));
        db.addMaterialiMultipli(Arrays.asList(new Materiali(9, "M9", "Grigio", null, null, "Carta", null, null, null)));
        // B1 and B2 differ only in id and in their last argument, 0 and 1; both use material 9 and
        // connector type 5.
        db.insertBocchetta("B1", "9", "5", "1", "1", "42", "1", "1", "1", "0");
        db.insertBocchetta("B2", "9", "5", "1", "1", "42", "1", "1", "1", "1");
        MainActivity activity = scanFreeHorusIdAtHome();
        AssociazioneFragment screen = (AssociazioneFragment) screen(activity);
        // Waits for the detail text itself to be filled, since it arrives after the binding.
        Screens.await(() -> screen.binding != null && screen.binding.detailText.getText().length() > 0);

        assertEquals("AH000001", screen.binding.elementCodeText.getText().toString());
        assertEquals("Cassonetto", screen.binding.detailText.getText().toString());
    }
}
