/*
 * A Robolectric test runs the container screen's HORUS-ID flow against the app's own database. It
 * seeds type, material and device rows, opens container CONT-1 and moves to the TeldaRix screen.
 * It then scans one code, fills the single bocchetta row through three dialogs, saves, and reads
 * the stored parent links back with HorusRows.value. The teardown clears the camera image property
 * and resets Screens, so no scan image or app state carries into the next test.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Materiali;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.navigation.NavigationController;

/**
 * Adding a HORUS-ID to a container from its screen: the second of two free HORUS-IDs scanned, one
 * bocchetta row with its type, material and HORUS-US chosen, then the button that says "Salva" puts
 * the scanned HORUS-ID on the container, the bocchetta under it and the HORUS-US on the bocchetta,
 * and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class TeldaRixFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    /**
     * Clicks position 0 of the dialog's listView, so each dialog takes its first entry; the dialog
     * must already show a layout with R.id.listView, or findViewById returns null and the call
     * throws.
     */
    private static void pick(android.app.Dialog dialog) {
        ((ListView) dialog.findViewById(R.id.listView)).performItemClick(null, 0, 0);
    }

    @Test
    public void saveAddsTheScannedHorusIdWithItsBocchettaAndHorusUs() throws Exception {
        DbHelper db = CodeScannerFragmentTest.horusRows("VisualizzazioneButtonContenitori", "VisualizzaTeldaRixButton");
        db.addOggettiMultipli(Collections.singletonList(
                new Oggetti(5, 5, "Bocchetta", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null)));
        // The bocchetta query at the end looks up idMateriale 9, so the material dialog's first
        // entry has to resolve to this row.
        db.addMaterialiMultipli(Collections.singletonList(new Materiali(9, "M9", "Grigio", null, null, "Carta", null, null, null)));
        // Two free HORUS-IDs, 2 and 3, and one HORUS-US, 12. Only 3 is scanned, so after saving
        // device 2 must still have no parent while 12 ends up under the new bocchetta.
        HorusRows.device(db, 2, "AH000002", HorusRows.HORUS_ID, null, null);
        HorusRows.device(db, 3, "AH000003", HorusRows.HORUS_ID, null, null);
        HorusRows.device(db, 12, "BU000012", HorusRows.HORUS_US, null, null);
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        // The assertions expect the container's stored id to be C1, though the screen is opened by
        // the code CONT-1.
        ContenitoreFragment container = MaintenanceSession.container(activity, "CONT-1");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MaintenanceSession.click(container.binding.horusButton);
        TeldaRixFragment screen = (TeldaRixFragment) nav.getCurrentBackStackEntry().fragment;

        screen = CodeScannerFragmentTest.scan(nav, MaintenanceSession.button(activity, "Scansiona HORUS-ID"), "AH000003");
        // screen is reassigned by the scan, so the lambda below needs this effectively final copy.
        TeldaRixFragment scanned = screen;
        // Waits until the adapter holds the one row the scan created before the test touches that
        // row's child views.
        Screens.await(() -> scanned.itemAdapter.entries.size() == 1);
        RecyclerView rows = screen.binding.bocchetteRecycler;
        // Each pick reads the dialog that the click just before it opened: the text opens
        // scanDialog, the hours field usDialog and the code confirmDialog.
        rows.getChildAt(0).findViewById(R.id.tv_text).performClick();
        pick(screen.scanDialog);
        rows.getChildAt(0).findViewById(R.id.tv_ore).performClick();
        pick(screen.usDialog);
        rows.getChildAt(0).findViewById(R.id.tv_codice).performClick();
        pick(screen.confirmDialog);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MaintenanceSession.button(activity, "Salva").performClick();
        Screens.await(() -> true);
        assertTrue(ShadowToast.showedToast("HORUS-ID aggiunto al contenitore"));

        // Scanned device 3 now hangs under container C1 and device 2 stays free. Device 12 points
        // at the bocchetta found by parent 3 and material 9.
        assertEquals("C1", value(db, "select idPadre from Elettroniche where idElettronica = ?", "3"));
        assertEquals(null, value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
        String id = value(db, "select idBocchetta from Bocchette where idPadre = ? and idMateriale = ?", "3", "9");
        assertEquals(id, value(db, "select idPadre from Elettroniche where idElettronica = ?", "12"));
    }
}
