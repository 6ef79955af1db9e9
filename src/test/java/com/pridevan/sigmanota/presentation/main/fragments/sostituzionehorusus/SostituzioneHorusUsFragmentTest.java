/*
 * Drives the HORUS-US replacement in a seeded maintenance session and checks the rows it rewrites.
 * A free HORUS-US, device 3 with code BU000002, is added to the seed. The form is reached through
 * the event and HORUS menus. The old HORUS-US BU000001, reason Guasto and the new one are picked
 * by label before the confirm button. Afterwards device 3 hangs from device 1, and device 2 has no
 * parent and removal reason 7. One event names device 3, and navigation ends on the container
 * screen.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusus;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.pick;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.horus.HorusFragment;
import com.pridevan.sigmanota.presentation.main.fragments.privevia.PriveViaFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Replacing a HORUS-US in a maintenance session puts the free one in its place, frees the old one
 * with the reason and ends on the container's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneHorusUsFragmentTest {
    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @After
    public void closeDatabase() {
        DbHelper.getInstance(RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
    }

    @Test
    public void submitMovesTheNewHorusUsOntoTheHorusIdAndFreesTheOld() throws Exception {
        DbHelper db = MaintenanceSession.seed();
        // Device 3 is the HORUS-US the free-device dialog must offer in place of the seed's
        // BU000001, device 2.
        HorusRows.device(db, 3, "BU000002", HorusRows.HORUS_US, null, null);
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        // The HORUS button opens the HORUS menu, the only way this test reaches the replacement
        // form.
        click(((PriveViaFragment) screen(activity)).binding.horusButton);
        click((View) ((HorusFragment) screen(activity)).binding.a);

        SostituzioneHorusUsFragment replace = (SostituzioneHorusUsFragment) screen(activity);
        // Each dialog opens on its input's click and is picked by label: the old device, then the
        // reason, then the new device.
        click(replace.binding.secondInput);
        pick(replace.electronicsDialog, "BU000001");
        click(replace.binding.thirdInput);
        pick(replace.removalReasonDialog, "Guasto");
        click(replace.binding.firstInput);
        pick(replace.freeHorusDialog, "BU000002");
        // Called after all three choices and just before the confirm button.
        MaintenanceSession.here(activity);
        click(replace.binding.thirdButton);

        // The new HORUS-US takes its place under device 1, the parent the old one had.
        assertEquals("1", value(db, "select idPadre from Elettroniche where idElettronica = ?", "3"));
        // The old HORUS-US is left without a parent, and Guasto is stored by its id, 7.
        assertNull(value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
        assertEquals("7", value(db, "select idRimozione from Elettroniche where idElettronica = ?", "2"));
        // The event is recorded against the new device, and only once.
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idElettronica = ?", "3"));
        // After confirming, navigation ends on the container's screen.
        assertEquals(R.id.contenitoreFragment, Screens.nav(activity).currentDestination().getId());
    }
}
