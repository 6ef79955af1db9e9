/*
 * A Robolectric test and two public helpers, also used by SecondPhotoSessionTest, drive a session
 * whose causale is FOTO. cameraSeesAPicture writes a small JPEG and puts its path in the
 * sigmanota.camera.image property. capture routes the MediaStore write into a buffer, presses
 * capture and waits until FotoAPP grows. The test takes one photo at the start and adds an event,
 * then saves and lands on the photo screen with no events stored yet. A second photo then saves
 * the event and empties the cart.
 */
package com.pridevan.sigmanota.presentation.main.fragments.photo;

import static com.pridevan.sigmanota.presentation.main.fragments.HorusRows.value;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.click;
import static com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;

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
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * A session whose causale requires a photo (session screen, then photo screen): the photo screen stores the picture's
 * FotoAPP row, and only then runs the pending cart operation (saving the session's events).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {
    @After
    public void forgetTheApp() throws Exception {
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    /** The photo screen's capture button: the camera saves what it sees as a new MediaStore entry (kept in a buffer). */
    public static void capture(MainActivity activity, DbHelper db) throws InterruptedException {
        // Count taken before the click, as the string that value returns, so the wait below can
        // tell when a row was added.
        String before = value(db, "select count(*) from FotoAPP");
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Uri entry = Uri.parse("content://media/external/images/media/1");
        ShadowContentResolver media = shadowOf(activity.getContentResolver());
        // Fixes the id the shadow resolver hands to the next insert, so each capture gets the same
        // entry id rather than a growing one.
        media.setNextDatabaseIdForInserts(0);
        // Whatever the camera writes to the entry lands in stored, and every read of the entry
        // gets a new stream over those bytes.
        media.registerOutputStream(entry, stored);
        media.registerInputStreamSupplier(entry, () -> new ByteArrayInputStream(stored.toByteArray()));
        click((View) ((PhotoFragment) screen(activity)).binding.secondary);
        // Returns once FotoAPP has a different row count than before, e.g. "0" becomes "1".
        Screens.await(() -> !before.equals(value(db, "select count(*) from FotoAPP")));
    }

    /** The camera stand-in sees a small JPEG picture. */
    public static void cameraSeesAPicture() throws Exception {
        File picture = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 bitmap compressed as JPEG at quality 90; the try block closes the stream
            // before the path is published.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("sigmanota.camera.image", picture.getPath());
    }

    @Test
    public void photoRowsAreStoredBeforeTheSessionIsSaved() throws Exception {
        cameraSeesAPicture();
        DbHelper db = MaintenanceSession.seed();
        MainActivity activity = MaintenanceSession.app();
        MaintenanceSession.start(activity, "FOTO");
        // The FOTO session opens on the photo screen, so the first photo is taken before any event
        // is added.
        capture(activity, db);
        MaintenanceSession.addGenericEvent(activity, 0);
        // The cart badge's session screen and its save button, which asks for the photo first.
        click(activity.findViewById(R.id.cart_badge_image));
        click((View) ((SessioneFragment) screen(activity)).binding.textView4);

        // Saving stops at the photo screen with no event stored yet; the second photo then runs
        // the save.
        assertEquals(R.id.photoFragment, Screens.nav(activity).currentDestination().getId());
        assertEquals("0", value(db, "select count(*) from EventiManutenzione where idContenitore = 'C1'"));
        capture(activity, db);

        assertEquals("2", value(db, "select count(*) from FotoAPP"));
        assertEquals("1", value(db, "select count(*) from EventiManutenzione where idContenitore = 'C1' and idCausale = '3'"));
        // The cart view model comes from the activity's provider, built by ViewModelFactory.
        ShoppingCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 7)).get(ShoppingCartViewModel.class);
        assertTrue(cart.cartItems.d() == null || ((java.util.List<?>) cart.cartItems.d()).isEmpty());
    }
}
