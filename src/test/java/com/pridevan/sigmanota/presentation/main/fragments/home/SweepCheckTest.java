/*
 * Runs the sweep check from home, through container search, container and maintenance, on
 * container C1, which holds two HORUS-IDs. sweep seeds the point, the container, a second HORUS-ID
 * and rows for client keys and the ticket user group. It then walks the screens with click and
 * sends a GPS fix at 45.125, 7.5. The first test checks that each HORUS-ID gets an event, the
 * ticket's event string, and the point's new position. The second checks the address label built
 * by a geocoder shadow. The third checks that a photo taken mid-sweep keeps the container code on
 * the ticket.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzione.ManutenzioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.photo.PhotoFragmentTest;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.veltavan.VeltavanFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.navigation.NavigationController;

/**
 * The sweep check from home (container search, container, maintenance, "no corrective action") on a
 * container with two HORUS: one event each, the SWS self ticket, and the PdR moved to where the user stands.
 */
@RunWith(RobolectricTestRunner.class)
public class SweepCheckTest {
    @After
    public void forgetTheApp() throws Exception {
        // Cleared together with the singletons, so no camera image set during a test reaches the
        // next one.
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    /**
     * Returns the first column of the first row, or null when there is no row.
     */
    private static String first(DbHelper db, String sql) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Clicks, idles once and returns the new top fragment, so a walk through screens reads as a
     * chain of calls.
     */
    private static Object click(NavigationController nav, View view) throws InterruptedException {
        view.performClick();
        Screens.await(() -> true);
        return nav.getCurrentBackStackEntry().fragment;
    }

    /** A geocoder whose address for any position has a street but no house number. */
    @Implements(Geocoder.class)
    public static class StreetWithoutNumber {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ITALY);
            address.setThoroughfare("Via Po");
            address.setLocality("Torino");
            address.setCountryCode("IT");
            return Collections.singletonList(address);
        }
    }

    private MainActivity activity;
    private NavigationController nav;

    /** Home, container search, container C1 (code CNT-123, two HORUS), maintenance, sweep; the user stands at 45.125, 7.5. */
    private VeltavanFragment sweep(DbHelper db) throws Exception {
        // P1 starts at the seeded 45.07, 7.68, so the later fix at 45.125, 7.5 can be seen
        // replacing it.
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        // container seeds one HORUS-ID per container, so HORUS-ID 12 is added to C1 here with the
        // same columns.
        ContentValues second = new ContentValues();
        for (String[] kv : new String[][] {{"idElettronica", "12"}, {"codElettronica", "A0000012"}, {"idTipoOggetto", "3"},
                {"idOggetto", "5"}, {"idPadre", "C1"}, {"idTipoPadre", "2"}, {"idStato", "1"}, {"idUtenteCreazione", "7"},
                {"idUtenteUltimaModifica", "7"}, {"idCliente", "3"}, {"idClienteUtente", "3"}, {"idCommessa", "1"},
                {"idLotto", "1"}, {"verFirmware", "1"}, {"insDate", "20240101000000"}, {"updDate", "20240101000000"}}) {
            second.put(kv[0], kv[1]);
        }
        db.getWritableDatabase().insertOrThrow("Elettroniche", null, second);
        // Client 3 maps to base station 40 and application 41, and user group 9, a member, is
        // bound to base station 40; these rows are in place before the app starts.
        db.getWritableDatabase().execSQL("insert into ClientiChiavi (id, idCliente, idClienteMappatura, SWS_BaseStation_id,"
                + " SWS_ApplicationID_id) values (1, 3, 3, 40, 41)");
        db.getWritableDatabase().execSQL("insert into TicketUserGroup (id, description, is_member, basestation_id)"
                + " values (9, 'Operativi', 1, 40)");
        activity = Screens.main();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        nav = Screens.nav(activity);

        RicercaContenitoreFragment search = (RicercaContenitoreFragment) click(nav, activity.findViewById(R.id.containerButton));
        // Waits until the search shows one row, for the only container C1, before clicking it.
        Screens.await(() -> search.binding.actionButton.getChildCount() == 1);
        ContenitoreFragment container = (ContenitoreFragment) click(nav, search.binding.actionButton.getChildAt(0));
        // The casts fail if the container's associateButton or maintenance's firstButton lead
        // anywhere other than the expected screens.
        ManutenzioneFragment maintenance = (ManutenzioneFragment) click(nav, container.binding.associateButton);
        VeltavanFragment sweep = (VeltavanFragment) click(nav, maintenance.binding.firstButton);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.125);
        here.setLongitude(7.5);
        here.setTime(System.currentTimeMillis());
        // The fix arrives only after the sweep screen is current.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Screens.await(() -> true);
        return sweep;
    }

    @Test
    public void aContainerWithTwoHorusGetsAnEventEachTheSelfTicketAndThePdrPosition() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Manutenzione",
                "VisualizzazioneManutenzioneNessunaAzioneCorrettiva");
        VeltavanFragment sweep = sweep(db);
        // Each test here presses clearButton before read or send.
        click(nav, (View) sweep.binding.clearButton);
        click(nav, (View) sweep.binding.readButton);
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls the point's latitude, which is written after the positive button is pressed.
        Screens.await(() -> "45.125".equals(first(db, "select GPSLat from PuntiDiRaccolta where idPdR = 'P1'")));

        // Both HORUS-IDs of C1 must have a type-10 event. The inner query sorts by id, so
        // group_concat gives "11,12" whatever the insert order.
        assertEquals("11,12", first(db, "select group_concat(idElettronica) from (select idElettronica from EventiManutenzione"
                + " where idTipo = 10 and idContenitore = 'C1' order by idElettronica)"));
        // The ticket for CNT-123 is matched on its whole executed-events string.
        assertEquals("2|10@1|10@1|", first(db, "select eventiDiManutenzioneEseguiti from Tickets where code_bin_ticket = 'CNT-123'"));
        assertEquals("45.125", first(db, "select GPSLat from PuntiDiRaccolta where idPdR = 'P1'"));
        assertEquals("7.5", first(db, "select GPSLon from PuntiDiRaccolta where idPdR = 'P1'"));
    }

    @Test
    @Config(shadows = StreetWithoutNumber.class)
    public void anAddressWithoutHouseNumberIsShownWithoutNull() throws Exception {
        VeltavanFragment sweep = sweep(Screens.freshApp("VisualizzazioneButtonContenitori", "Manutenzione",
                "VisualizzazioneManutenzioneNessunaAzioneCorrettiva"));
        click(nav, (View) sweep.binding.clearButton);
        TextView label = (TextView) sweep.binding.firstDataLabel;
        // The label fills in after geocoding, so the test waits for the street before comparing
        // the exact text.
        Screens.await(() -> label.getText().toString().contains("Via Po"));

        // With no house number on the shadow's address, the label is street, city and country code
        // joined by commas.
        assertEquals("Via Po, Torino, IT", label.getText().toString());
    }

    @Test
    public void aPhotoDuringTheSweepKeepsTheContainerCodeForTheSelfTicket() throws Exception {
        // Called before freshApp, which resets only singletons and not system properties.
        PhotoFragmentTest.cameraSeesAPicture();
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori", "Manutenzione",
                "VisualizzazioneManutenzioneNessunaAzioneCorrettiva");
        VeltavanFragment sweep = sweep(db);
        click(nav, (View) sweep.binding.clearButton);
        // Camera permission is granted before sendButton is pressed.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(nav, (View) sweep.binding.sendButton);
        PhotoFragmentTest.capture(activity, db);
        Screens.await(() -> nav.getCurrentBackStackEntry().fragment instanceof VeltavanFragment);
        // The current fragment is read again instead of reusing sweep, and read is pressed on that
        // one.
        VeltavanFragment back = (VeltavanFragment) nav.getCurrentBackStackEntry().fragment;
        click(nav, (View) back.binding.readButton);
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for any ticket row; the assertion then requires its code to be CNT-123.
        Screens.await(() -> first(db, "select code_bin_ticket from Tickets") != null);

        assertEquals("CNT-123", first(db, "select code_bin_ticket from Tickets"));
    }
}
