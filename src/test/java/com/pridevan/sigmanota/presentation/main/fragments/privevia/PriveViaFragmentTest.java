/*
 * Drives the app under Robolectric to check the event menu of a maintenance session. With a plain
 * seed and no flags, the container replacement button is hidden. Once one generic event is
 * recorded, pressing the HORUS button keeps navigation on the event menu and raises the
 * sessione_in_corso toast. Each test closes the shared DbHelper afterwards.
 */
package com.pridevan.sigmanota.presentation.main.fragments.privevia;

import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The event menu hides the container replacement without its flags; its HORUS button, blocked once
 * the session holds events, says why.
 */
@RunWith(RobolectricTestRunner.class)
public class PriveViaFragmentTest {
    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @After
    public void closeDatabase() {
        // The instance is fetched for this test's application before the static close, the same
        // pair of calls each DbHelper-based test here ends with.
        DbHelper.getInstance(RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
    }

    @Test
    public void horusButtonWithEventsInTheSessionShowsTheMessage() throws Exception {
        MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        // No flag is passed to seed, so the replacement button must already be GONE before any
        // event exists.
        assertEquals(View.GONE, activity.findViewById(R.id.sostituzione_contenitore_button).getVisibility());
        // The event goes in before the click, so the HORUS button sees a session that already
        // holds one event.
        MaintenanceSession.addGenericEvent(activity, 0);

        click(((PriveViaFragment) screen(activity)).binding.horusButton);

        // The destination is still the event menu, so the click was refused rather than followed.
        assertEquals(R.id.priveViaFragment, Screens.nav(activity).currentDestination().getId());
        // The refusal's reason reaches the user as the latest toast, matched against the same
        // string resource the app reads.
        assertEquals(activity.getString(R.string.sessione_in_corso), ShadowToast.getTextOfLatestToast());
    }
}
