package com.pridevan.sigmanota.presentation.main.fragments.photo;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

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

    /** The photo screen's capture button; the camera saves what it sees as a new MediaStore entry. */
    private static void capture(MainActivity activity, DbHelper db) throws InterruptedException {
        String before = value(db, "select count(*) from FotoAPP");
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Uri entry = Uri.parse("content://media/external/images/media/1");
        ShadowContentResolver media = shadowOf(activity.getContentResolver());
        media.setNextDatabaseIdForInserts(0);
        media.registerOutputStream(entry, stored);
        media.registerInputStreamSupplier(entry, () -> new ByteArrayInputStream(stored.toByteArray()));
        click((View) ((PhotoFragment) screen(activity)).binding.secondary);
        Screens.await(() -> !before.equals(value(db, "select count(*) from FotoAPP")));
    }

    @Test
    public void aSecondPhotoSessionSavesItsPhotosAndEvents() throws Exception {
        File picture = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("sigmanota.camera.image", picture.getPath());
        DbHelper db = MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "ORDINARIA");
        MaintenanceSession.addGenericEvent(activity, 0);
        saveSession(activity);
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idCausale = '2'"));

        MaintenanceSession.start(activity, "FOTO");
        assertEquals(R.id.photoFragment, Screens.nav(activity).currentDestination().getId());
        capture(activity, db);
        MaintenanceSession.addGenericEvent(activity, 1);
        saveSession(activity);
        capture(activity, db);

        assertEquals("2", value(db, "select count(*) from FotoAPP"));
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idCausale = '3'"));
    }
}
