/*
 * Walks the removal of a HORUS-US through the UI of a seeded maintenance session, then checks the
 * database. The form is reached from the event menu through the HORUS menu. The device and the
 * reason are chosen from their dialogs by visible label, MaintenanceSession.here runs, and Salva
 * commits. The rows are then read back through the value helper. The device loses its parent and
 * gains a removal reason, one maintenance event ties it to container C1, and navigation lands on
 * the container screen.
 */
package com.pridevan.sigmanota.presentation.main.fragments.rimozionehorusus;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.button;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.pick;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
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
 * Removing a HORUS-US in a maintenance session frees it with the reason chosen, records the event
 * and ends on the container's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RimozioneHorusUsFragmentTest {
    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @After
    public void closeDatabase() {
        DbHelper.getInstance(RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
    }

    @Test
    public void confirmFreesTheHorusUsAndStoresTheReason() throws Exception {
        DbHelper db = MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        // The HORUS button opens the HORUS menu, the only way this test reaches the removal form.
        click(((PriveViaFragment) screen(activity)).binding.horusButton);
        click((View) ((HorusFragment) screen(activity)).binding.c);

        // The removal form is read back from the current screen so its dialogs and inputs can be
        // driven directly.
        RimozioneHorusUsFragment removal = (RimozioneHorusUsFragment) screen(activity);
        // Each input is clicked before its pick, and the pick then chooses an entry of that form's
        // dialog by label.
        click((View) removal.binding.horusUsInput);
        pick(removal.idDialog, "BU000001");
        click((View) removal.binding.motivoInput);
        // The reason picked here as Guasto is the one expected below as idRimozione 7.
        pick(removal.reasonDialog, "Guasto");
        // Runs after every choice is made and right before Salva.
        MaintenanceSession.here(activity);
        click(button(activity, "Salva"));

        // Device 2 is the one picked as BU000001. Removing it clears its parent, so the query
        // returns null.
        assertNull(value(db, "select idPadre from Elettroniche where idElettronica = ?", "2"));
        // The Guasto reason is stored by its id, 7, not by its label.
        assertEquals("7", value(db, "select idRimozione from Elettroniche where idElettronica = ?", "2"));
        // Exactly one event links device 2 to C1, so the removal records a single maintenance
        // event.
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idElettronica = ? and idContenitore = ?", "2", "C1"));
        // After saving, navigation ends on the container's screen rather than staying on the form.
        assertEquals(R.id.contenitoreFragment, Screens.nav(activity).currentDestination().getId());
    }
}
