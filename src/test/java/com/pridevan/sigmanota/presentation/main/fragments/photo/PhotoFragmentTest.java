package com.pridevan.sigmanota.presentation.main.fragments.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import app.horus.h;
import app.horus.selection.ViewModelFactory;
import app.main.ui.ShoppingCartViewModel;
import app.shim.CredentialsPreferences;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;

/**
 * A session whose causale requires a photo (session screen, then photo screen): the photo screen stores the picture's
 * FotoAPP row, and only then runs the pending cart operation (saving the session's events).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {

    private static int count(DbHelper db, String sql) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void photoRowsAreStoredBeforeTheSessionIsSaved() throws Exception {
        File picture = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // The helper is a process-wide singleton; each test's application gets its own.
        DbHelper.getInstance(RuntimeEnvironment.getApplication()).cleanInstance();
        h activity = Robolectric.buildActivity(h.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.setSupportActionBar(new View(activity));
        // The signed-in user, kept where the login screen keeps it (photo rows carry it).
        CredentialsPreferences.getInstance(activity).prefs.edit().putString("idUtente", "5").commit();
        DbHelper db = DbHelper.getInstance(activity);
        ShoppingCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 7)).get(ShoppingCartViewModel.class);
        cart.reset();
        cart.attributes = new HashMap<>();
        cart.attributes.put("idCausale", "7");
        cart.attributes.put("fotoObbligatoria", "1");
        cart.containerId = "C2";
        cart.session.ensureSessionName();
        Event check = new Event("VERIFICA", "1", "1");
        check.setSelected(true);
        cart.addEvents("", "45.1", "9.2", Collections.singletonList(check));

        // What the session screen's save sends to the photo screen when a photo is required.
        Bundle args = new Bundle();
        args.putString("idContenitore", "C2");
        args.putInt("provenienza", 25);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.photoFragment);
        activity.setContentView(container);
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        ShadowLooper.idleMainLooper();

        assertEquals(0, count(db, "select count(*) from EventiManutenzione where idContenitore = 'C2'"));

        // The capture button: the camera saves what it sees as a new MediaStore entry (kept in a
        // buffer here, as Robolectric has no media provider) and hands its URI to the view model.
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Uri entry = Uri.parse("content://media/external/images/media/1");
        ShadowContentResolver media = Shadows.shadowOf(activity.getContentResolver());
        media.setNextDatabaseIdForInserts(0);
        media.registerOutputStream(entry, stored);
        media.registerInputStreamSupplier(entry, () -> new ByteArrayInputStream(stored.toByteArray()));
        System.setProperty("sigmanota.camera.image", picture.getPath());
        try {
            ((View) fragment.binding.secondary).performClick();
            for (int i = 0; i < 200 && count(db, "select count(*) from FotoAPP") == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper();
        } finally {
            System.clearProperty("sigmanota.camera.image");
        }

        assertEquals(1, count(db, "select count(*) from FotoAPP"));
        assertEquals(1, count(db, "select count(*) from EventiManutenzione where idContenitore = 'C2' and idCausale = '7'"));
        assertTrue(cart.cartItems.d() == null || ((java.util.List) cart.cartItems.d()).isEmpty());
    }
}
