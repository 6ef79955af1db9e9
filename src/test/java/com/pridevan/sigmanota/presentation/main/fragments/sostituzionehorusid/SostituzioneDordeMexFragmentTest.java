/*
 * Drives the HORUS-ID replacement in a seeded maintenance session and checks the rows it rewrites.
 * A free HORUS-ID, device 3 with code AH000002, is added to the seed. The form is reached through
 * the event and HORUS menus. The old HORUS-ID AH000001, reason Guasto and the new one are picked
 * by label before confirming. Afterwards device 3 hangs from C1 and device 2 hangs from device 3.
 * Device 1 has no parent and removal reason 7, and navigation ends on the container screen.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusid;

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
 * Replacing the container's HORUS-ID in a maintenance session puts the free one on the container,
 * moves the HORUS-US over to it, frees the old one with the reason and ends on the container's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SostituzioneDordeMexFragmentTest {
    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @After
    public void closeDatabase() {
        DbHelper.getInstance(RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
    }

    @Test
    public void submitPutsTheNewHorusIdOnTheContainerAndFreesTheOld() throws Exception {
        DbHelper db = MaintenanceSession.seed();
        // Device 3 is the HORUS-ID the new-code dialog must offer. Device 1, the seed's AH000001,
        // is the one being replaced.
        HorusRows.device(db, 3, "AH000002", HorusRows.HORUS_ID, null, null);
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        // The HORUS button opens the HORUS menu, the only way this test reaches the replacement
        // form.
        click(((PriveViaFragment) screen(activity)).binding.horusButton);
        click((View) ((HorusFragment) screen(activity)).binding.d);

        SostituzioneDordeMexFragment replace = (SostituzioneDordeMexFragment) screen(activity);
        // Each dialog opens on its input's click and is picked by label: the old code, then the
        // reason, then the new code.
        click(replace.binding.secondInput);
        pick(replace.dialogDordeMexOld, "AH000001");
        click(replace.binding.fifthInput);
        pick(replace.dialogMotivoRimozione, "Guasto");
        click(replace.binding.inputText);
        pick(replace.dialogDordeMexNew, "AH000002");
        // Called after all three choices and just before the confirm button.
        MaintenanceSession.here(activity);
        click(replace.binding.fourthButton);

        // The new HORUS-ID takes the old one's place on container C1.
        assertEquals("C1", value(db, "select idPadre from Elettroniche where idElettronica = ?", "3"));
        // The HORUS-US, device 2, follows the swap: its parent becomes the new HORUS-ID 3.
        assertEquals("3", value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
        // The old HORUS-ID is left without a parent, and Guasto is stored by its id, 7.
        assertNull(value(db, "select idPadre from Elettroniche where idElettronica = ?", "1"));
        assertEquals("7", value(db, "select idRimozione from Elettroniche where idElettronica = ?", "1"));
        // After confirming, navigation ends on the container's screen.
        assertEquals(R.id.contenitoreFragment, Screens.nav(activity).currentDestination().getId());
    }
}
