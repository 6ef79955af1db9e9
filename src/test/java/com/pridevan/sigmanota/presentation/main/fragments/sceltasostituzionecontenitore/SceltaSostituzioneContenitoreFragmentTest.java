/*
 * Checks that seeding only the SostituzioneContenitoreMantenedoHorus flag shows the event menu's
 * container replacement button with its label. It also checks that the keep-HORUS choice behind
 * that button navigates to the replacement screen that keeps the HORUS. Screens.reset runs after
 * the test instead of the DbHelper close used by the other session tests.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sceltasostituzionecontenitore;

import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the container replacement type from the event menu's button, shown by one of its two flags:
 * choosing to keep the HORUS opens the container replacement that keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class SceltaSostituzioneContenitoreFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    @Test
    public void keepHorusOpensTheReplacementKeepingIt() throws Exception {
        // With a plain seed the button stays GONE, as the event menu test asserts. This one flag
        // is what makes it visible here.
        MaintenanceSession.seed("SostituzioneContenitoreMantenedoHorus");
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");

        Button replace = activity.findViewById(R.id.sostituzione_contenitore_button);
        assertEquals(View.VISIBLE, replace.getVisibility());
        // The label is compared as text, so a change to the string shown on the button fails this
        // test.
        assertEquals("Sostituzione contenitore", replace.getText().toString());
        // The first click opens the type choice. The second picks keeping the HORUS, looked up by
        // id on the activity because it belongs to the screen just opened.
        click(replace);
        click(activity.findViewById(R.id.comunicazioni_mantenendo_horus_button));

        // The keep-HORUS choice must lead to the replacement screen that keeps the HORUS, not to
        // the whole-container one.
        assertEquals(R.id.sostituzioneContenitoreMantenendoHorusFragment, Screens.nav(activity).currentDestination().getId());
    }
}
