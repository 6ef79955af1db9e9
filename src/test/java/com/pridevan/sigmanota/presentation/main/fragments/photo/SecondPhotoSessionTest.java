package com.pridevan.sigmanota.presentation.main.fragments.photo;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.sessione.SessioneFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After one session has been saved, a second one whose causale requires a photo keeps its photo
 * screen: its photos are stored and, with the last one, its events.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondPhotoSessionTest {
    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @After
    public void closeDatabase() {
        System.clearProperty("sigmanota.camera.image");
        DbHelper.getInstance(RuntimeEnvironment.getApplication());
        DbHelper.closeDatabase();
    }

    /** The cart badge's session screen and its save button. */
    private static void saveSession(MainActivity activity) throws InterruptedException {
        click(activity.findViewById(R.id.cart_badge_image));
        click((View) ((SessioneFragment) screen(activity)).binding.textView4);
    }

    @Test
    public void aSecondPhotoSessionSavesItsPhotosAndEvents() throws Exception {
        PhotoFragmentTest.cameraSeesAPicture();
        DbHelper db = MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        MaintenanceSession.addGenericEvent(activity, 0);
        saveSession(activity);
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idCausale = '2'"));

        MaintenanceSession.start(activity, "FOTO");
        assertEquals(R.id.photoFragment, Screens.nav(activity).currentDestination().getId());
        PhotoFragmentTest.capture(activity, db);
        MaintenanceSession.addGenericEvent(activity, 1);
        saveSession(activity);
        PhotoFragmentTest.capture(activity, db);

        assertEquals("2", value(db, "select count(*) from FotoAPP"));
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idCausale = '3'"));
    }
}
