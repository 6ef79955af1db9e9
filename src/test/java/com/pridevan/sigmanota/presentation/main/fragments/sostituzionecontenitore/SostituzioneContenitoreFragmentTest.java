/*
 * Runs the whole-container swap end to end from a fresh app with four flags. It reuses the
 * keep-HORUS test's seed for collection point P1, warehouse PW and containers C1 and C2. The first
 * test adds warehouse containers C3 and C4, picks reason Rotto and C3, and saves. It polls until
 * C3 reaches P1, then checks that C4 stays, C1 moves to PW with reason 8, and C3 gets one event.
 * The second test scans a code with nothing in the warehouse and checks that the recreated form
 * keeps the old code and the reason.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitore;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.button;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.here;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.pick;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.home.PdrScreensTest;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus.SostituzioneContenitoreMantenendoHorusFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Swapping the container with one from the warehouse, from home: a session started on C1, the event
 * menu's container replacement, "whole container", reason and the warehouse container picked; the
 * new one goes to the collection point, the old one to the warehouse with the removal reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneContenitoreFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        // The property is cleared so a scanned image set for one test does not reach the next.
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    @Test
    public void submitSwapsTheContainerWithTheWarehouseOne() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Manutenzione",
                "SostituzioneContenitoreMantenedoHorus", "VisualizzazioneSostituzioneInteroContenitore");
        // The keep-HORUS test's seed supplies P1, PW, C1, C2, the reasons and the causale, and
        // returns MainActivity with location granted.
        MainActivity activity = SostituzioneContenitoreMantenendoHorusFragmentTest.seed(db);
        // Two warehouse containers give the dialog a real choice, so picking C3 proves the chosen
        // one moves while C4 stays.
        Screens.container(db, "C3", "CNT-555", "M-3", "PW", 13, "A0000013");
        Screens.container(db, "C4", "CNT-556", "M-4", "PW", 14, "A0000014");
        // The "123" search matches C1's code CNT-123, so the session runs on C1.
        start(activity, "123", "ORDINARIA");
        // The event menu's replacement button opens the type choice, and the material button picks
        // the whole-container swap.
        click(activity.findViewById(R.id.sostituzione_contenitore_button));
        click(activity.findViewById(R.id.comunicazioni_materialButton));
        SostituzioneContenitoreFragment swap = (SostituzioneContenitoreFragment) screen(activity);
        // Called before the form is filled, unlike the HORUS tests, which call it just before
        // saving.
        here(activity);

        click((View) swap.binding.secondList);
        pick(swap.motivoDialog, "Rotto");
        // The list's positions follow viewModel.newContenitoreIds, so C3's index is looked up
        // there rather than assumed. performItemClick receives it as both position and id.
        click((View) swap.binding.selectedIndex);
        ListView list = swap.contenitoreDialog.findViewById(R.id.listView);
        int c3 = swap.viewModel.newContenitoreIds.indexOf("C3");
        list.performItemClick(null, c3, c3);
        click(button(activity, "Salva"));
        // The swap is awaited by polling for C3's new collection point, so the exact asserts below
        // do not run before the write lands.
        Screens.await(() -> "P1".equals(value(db, "select idPdR from Contenitori where idContenitore = ?", "C3")));

        assertEquals("P1", value(db, "select idPdR from Contenitori where idContenitore = ?", "C3"));
        // C4 was offered in the dialog but not chosen, so it must still be in the warehouse.
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", "C4"));
        assertEquals("PW", value(db, "select idPdR from Contenitori where idContenitore = ?", "C1"));
        // Rotto was seeded with id 8, so the old container, now in PW, carries 8 as its removal
        // reason.
        assertEquals("8", value(db, "select idRimozione from Contenitori where idContenitore = ?", "C1"));
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idContenitore = ?", "C3"));
    }

    @Test
    public void aScanWithTheWarehouseEmptyKeepsTheFormFilled() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Manutenzione",
                "SostituzioneContenitoreMantenedoHorus", "VisualizzazioneSostituzioneInteroContenitore");
        MainActivity activity = SostituzioneContenitoreMantenendoHorusFragmentTest.seed(db);
        // Camera permission is granted before the scan button is pressed, which this test alone
        // does.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        start(activity, "123", "ORDINARIA");
        click(activity.findViewById(R.id.sostituzione_contenitore_button));
        click(activity.findViewById(R.id.comunicazioni_materialButton));
        SostituzioneContenitoreFragment swap = (SostituzioneContenitoreFragment) screen(activity);
        click((View) swap.binding.secondList);
        // The reason is chosen before the scan so the test can check that it survives the round
        // trip.
        pick(swap.motivoDialog, "Rotto");

        // Set before the click, the camera yields CNT-999, which matches neither seeded container
        // code.
        PdrScreensTest.cameraShows("CNT-999");
        click((View) swap.binding.recentItems);
        // The scan brings back a new fragment instance. The test waits until the current screen
        // differs from swap and has a binding, then until its reason field is filled again.
        Screens.await(() -> screen(activity) instanceof SostituzioneContenitoreFragment && screen(activity) != swap
                && ((SostituzioneContenitoreFragment) screen(activity)).binding != null);
        SostituzioneContenitoreFragment back = (SostituzioneContenitoreFragment) screen(activity);
        Screens.await(() -> ((TextView) back.binding.secondList).getText().length() > 0);

        // The recreated form still shows C1's code, not the scanned one.
        assertEquals("CNT-123", ((TextView) back.binding.codiceEditText).getText().toString());
        assertEquals("Rotto", ((TextView) back.binding.secondList).getText().toString());
    }
}
