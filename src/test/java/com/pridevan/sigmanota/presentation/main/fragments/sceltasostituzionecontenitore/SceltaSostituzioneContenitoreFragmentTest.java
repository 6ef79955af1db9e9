package com.pridevan.sigmanota.presentation.main.fragments.sceltasostituzionecontenitore;

import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static org.junit.Assert.assertEquals;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the container replacement type: choosing to keep the HORUS opens the container replacement that keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SceltaSostituzioneContenitoreFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    @Test
    public void keepHorusOpensTheReplacementKeepingIt() throws Exception {
        MaintenanceSession.seed("SostituzioneContenitoreMantenedoHorus");
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");

        click(activity.findViewById(R.id.sostituzione_contenitore_button));
        click(activity.findViewById(R.id.comunicazioni_mantenendo_horus_button));

        assertEquals(R.id.sostituzioneContenitoreMantenendoHorusFragment, Screens.nav(activity).currentDestination().getId());
    }
}
