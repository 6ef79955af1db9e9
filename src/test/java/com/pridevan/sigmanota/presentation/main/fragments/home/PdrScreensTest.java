/*
 * Opens a collection point's screen through the home PdR search and tests three of its actions.
 * The GPS action must write the device's fix onto that point only. The map must show both the
 * point and the device. The census flow must refuse a scanned code that matches nothing. openPdr
 * seeds two points with one container each, types a street and opens the single listed result. fix
 * feeds a simulated location and value reads one column back. cameraShows leaves the path of a QR
 * image in a system property, which the after-method clears together with the app singletons.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.pdr.PdrFragment;
import com.pridevan.sigmanota.presentation.main.fragments.horusidcensibili.DordeMexCensibiliFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pridevan.sigmanota.presentation.main.fragments.pdrmap.PdrMapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.maps.model.MarkerImpl;
import app.navigation.NavigationController;

import java.util.List;

/** A collection point's screen, reached from the home PdR search: GPS update, map, HORUS-IDs at the point. */
@RunWith(RobolectricTestRunner.class)
public class PdrScreensTest {
    /**
     * openPdr sets these two fields and fix and the tests use them, so openPdr has to run first.
     */
    private MainActivity activity;
    private NavigationController nav;

    @After
    public void forgetTheApp() throws Exception {
        // Clearing the property keeps a QR image published by one test from being read by the
        // next.
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    /**
     * Returns the first column of the first row as a string, or null when the query finds no row;
     * try-with-resources closes the cursor.
     */
    static String value(DbHelper db, String sql) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Two PdR with a container each; the one whose street is typed is opened from the search list. */
    private PdrFragment openPdr(DbHelper db, String street) throws Exception {
        // Both points are in Torino at 45.07, 7.68 with house number 1, so only their street tells
        // them apart in the search.
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.pdr(db, "P2", "Mercato Nord", "Corso Vercelli");
        // C1 holds HORUS-ID 11 at P1 and C2 holds 12 at P2; the census test later checks that C1
        // is still at P1.
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        Screens.container(db, "C2", "CNT-789", "M-2", "P2", 12, "B0000012");
        activity = Screens.main();
        nav = Screens.nav(activity);
        activity.findViewById(R.id.pdrButton).performClick();
        Screens.await(() -> true);
        RicercaPdrFragment search = (RicercaPdrFragment) nav.getCurrentBackStackEntry().fragment;
        ((TextView) search.binding.searchText).setText(street);
        RecyclerView list = search.getView().findViewById(2131231727);
        // Waits for exactly one adapter entry and one laid-out child, because clicking child 0
        // before layout would find no view.
        Screens.await(() -> search.adapter != null && search.adapter.entries.size() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Polls the back stack until the click has navigated, instead of relying on a single idle.
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment instanceof PdrFragment);
        return (PdrFragment) nav.getCurrentBackStackEntry().fragment;
    }

    /**
     * Sends a GPS location, stamped with the current time, through the shadow LocationManager and
     * drains the looper so the screen's listeners receive it.
     */
    private void fix(double lat, double lon) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Screens.await(() -> true);
    }

    @Test
    public void theGpsButtonAsksAndWritesTheFixOnThePdr() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonPdr");
        // Fine location is granted before the screen opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PdrFragment screen = openPdr(db, "Vercelli");
        // The action button must store these coordinates, 45.0712 and 7.6855, on P2.
        fix(45.0712, 7.6855);

        ((View) screen.binding.actionButton).performClick();
        // The action first shows an alert dialog. After its positive button is pressed, the test
        // polls the database itself, because the write may take more than one looper pass.
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.await(() -> "45.0712".equals(value(db, "select GPSLat from PuntiDiRaccolta where idPdR = 'P2'")));

        assertEquals("45.0712", value(db, "select GPSLat from PuntiDiRaccolta where idPdR = 'P2'"));
        assertEquals("7.6855", value(db, "select GPSLon from PuntiDiRaccolta where idPdR = 'P2'"));
        // P1 must keep its seeded 45.07, which shows that only the opened point P2 was updated.
        assertEquals("45.07", value(db, "select GPSLat from PuntiDiRaccolta where idPdR = 'P1'"));
    }
    @Test
    public void theMapButtonShowsThePdrAndTheDeviceOnTheMap() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonPdr");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PdrFragment screen = openPdr(db, "Vercelli");

        ((View) screen.binding.mapButton).performClick();
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment instanceof PdrMapFragment);
        PdrMapFragment map = (PdrMapFragment) nav.getCurrentBackStackEntry().fragment;
        // The fix is sent only after the map screen is current.
        fix(45.0712, 7.6855);
        // A one-element array lets the callback lambda store its argument, since a lambda may only
        // assign through an effectively final reference.
        v.c_2[] shown = new v.c_2[1];
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.googleMap)).T(m -> shown[0] = m);
        // The callback may run later, so the test polls until it has delivered.
        Screens.await(() -> shown[0] != null);

        List<MarkerImpl> markers = shown[0].getMarkers();
        // Two markers are expected. The first is titled with P2's city, street and house number;
        // the second sits at the device latitude 45.0712, checked to within 1e-9.
        assertEquals(2, markers.size());
        assertEquals("Torino, Corso Vercelli, 1", markers.get(0).getTitle());
        assertEquals(45.0712, markers.get(1).getPosition().latitude, 1e-9);
    }
    @Test
    public void withoutWarehousePdrsTheCensusButtonIsNotClickable() throws Exception {
        // The census flag is on, but none of the seeded points P1 and P2 is marked as a warehouse.
        DbHelper db = Screens.freshApp("VisualizzazioneButtonPdr", "Censimento");
        PdrFragment screen = openPdr(db, "Vercelli");

        assertFalse(((View) screen.binding.censimentoButton).isClickable());
    }
    /** The code scanner's camera frame: a QR code holding text (read when the camera starts). */
    public static void cameraShows(String text) throws Exception {
        // Encodes the text as a 240x240 QR bit matrix. Each set module becomes a black pixel and
        // each clear one becomes white, so a QR decoder can read the text back from the image.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                picture.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        // The PNG goes to a temporary file that is deleted when the JVM exits; its path is
        // published in the property that the after-method clears.
        File png = File.createTempFile("qrcode", ".png");
        png.deleteOnExit();
        ImageIO.write(picture, "png", png);
        System.setProperty("sigmanota.camera.image", png.getPath());
    }

    @Test
    public void anUnknownScannedCodeIsRefusedAndAssignDoesNothing() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonPdr", "Censimento");
        Screens.pdr(db, "PW", "Magazzino", "Via Deposito");
        // Unlike the previous test, a third point PW with idIsolaBS set exists before the screen
        // opens, and the census button is clicked.
        db.getWritableDatabase().execSQL("update PuntiDiRaccolta set idIsolaBS = 'MAG1' where idPdR = 'PW'");
        PdrFragment screen = openPdr(db, "Vercelli");

        ((View) screen.binding.censimentoButton).performClick();
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment instanceof DordeMexCensibiliFragment);
        DordeMexCensibiliFragment before = (DordeMexCensibiliFragment) nav.getCurrentBackStackEntry().fragment;
        // The QR image and the camera permission are both in place before the action button is
        // pressed.
        cameraShows("ZZ-UNKNOWN");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        before.binding.actionButton.performClick();
        // The wait needs a census fragment different from before, because the scan result shows up
        // as a new fragment on the back stack.
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment instanceof DordeMexCensibiliFragment
                && nav.getCurrentBackStackEntry().fragment != before);
        DordeMexCensibiliFragment after = (DordeMexCensibiliFragment) nav.getCurrentBackStackEntry().fragment;
        // ZZ-UNKNOWN matches no seeded container or HORUS code, so the latest toast must carry the
        // invalid-value text.
        assertEquals(activity.getString(R.string.valoreNonValido), ShadowToast.getTextOfLatestToast());

        // Pressing assign with no container selected must leave C1 at P1 and show the
        // no-container-selected toast.
        after.binding.secondaryButton.performClick();
        Screens.await(() -> true);
        assertEquals("P1", value(db, "select idPdR from Contenitori where idContenitore = 'C1'"));
        assertEquals(activity.getString(R.string.m_no_container_selected), ShadowToast.getTextOfLatestToast());
    }
}
