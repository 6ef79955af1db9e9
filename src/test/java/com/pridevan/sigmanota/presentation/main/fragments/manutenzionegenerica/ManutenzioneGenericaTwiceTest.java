package com.pridevan.sigmanota.presentation.main.fragments.manutenzionegenerica;

import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.azionimanutenzione.AzioniManutenzioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.privevia.PriveViaFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Generic maintenance opened a second time in one session shows its events again and adds the one
 * picked (the list leaves out the events already added); the mechanical maintenance opens at the first try after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ManutenzioneGenericaTwiceTest {
    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @After
    public void closeDatabase() {
        DbHelper.getInstance(RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
    }

    @Test
    public void genericMaintenanceAddsTwiceThenMechanicalOpens() throws Exception {
        MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");

        MaintenanceSession.addGenericEvent(activity, 0);
        MaintenanceSession.addGenericEvent(activity, 0);
        assertEquals(R.id.priveViaFragment, Screens.nav(activity).currentDestination().getId());
        assertEquals("2", ((TextView) activity.findViewById(R.id.cart_badge_text)).getText().toString());

        click(((PriveViaFragment) screen(activity)).binding.azioniManutenzioneButton);
        click(((AzioniManutenzioneFragment) screen(activity)).binding.secondButton);
        assertEquals(R.id.manutenzioneMeccanicaFragment, Screens.nav(activity).currentDestination().getId());
    }
}
