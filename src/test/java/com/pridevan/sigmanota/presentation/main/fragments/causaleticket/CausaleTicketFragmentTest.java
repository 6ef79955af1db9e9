/*
 * Runs the ticket closing-reason screen against a BackendServer started before and stopped after
 * each test. Both tests open the map with a ticket in progress, tap it to reach
 * CausaleTicketFragment, pick a causale and confirm. One has every causale ask for a photo and
 * goes through the photo step before the ticket's maintenance menu; the other checks the causale,
 * note and HORUS code in the ticket view model and the destination reached.
 */
package com.pridevan.sigmanota.presentation.main.fragments.causaleticket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;

import app.ticket.TicketScreens;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.MaintenanceSession;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionetickets.ManutenzioneTicketsFragment;
import com.pridevan.sigmanota.presentation.main.fragments.photo.PhotoFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The closing reason of the ticket in progress, chosen after a second tap on it on the map: the reason and the
 * note go into the ticket cart with the ticket's data, and the maintenance menu it opens (after the photo, when the
 * reason asks for one) knows the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class CausaleTicketFragmentTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TicketScreens.startServer();
    }

    @After
    public void stop() {
        TicketScreens.stopServer(server);
        // Clears the image cameraSeesAPicture may have set, since system properties outlive the
        // test.
        System.clearProperty("sigmanota.camera.image");
    }

    @Test
    public void aCausaleWithAPhotoOpensTheMenuForTheTicketOnceThePhotoIsTaken() throws Exception {
        // The picture is set before any screen opens, so the photo step's camera has a frame to
        // capture.
        PhotoFragmentTest.cameraSeesAPicture();
        MainActivity activity = TicketScreens.mapWithTicketInProgress();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.ticketContainer(db);
        // The ticket is on its bin's collection point (with its town and zone), and its closing reason asks for a photo.
        db.getWritableDatabase().execSQL("UPDATE Tickets SET category_type_ticket = 1");
        db.getWritableDatabase().execSQL("UPDATE PuntiDiRaccolta SET idComune = 1, idZona = 1");
        db.getWritableDatabase().execSQL("UPDATE CausaliInterventi SET fotoObbligatoria = '1'");
        TicketScreens.tapTicketOnMap(activity);
        CausaleTicketFragment screen = TicketScreens.screen(activity);
        screen.binding.causaleInput.performClick();
        // Row 0 is picked; the UPDATE above set the photo flag on every causale, so whichever row
        // it is asks for a photo.
        TicketScreens.pick(0);
        MaintenanceSession.click(screen.binding.confirmButton);
        // Only after the picture is taken does the maintenance menu for the ticket appear.
        PhotoFragmentTest.capture(activity, db);

        // The menu knows the ticket: its view model's label is the ticket's 1.
        assertEquals("1", ((ManutenzioneTicketsFragment) TicketScreens.screen(activity)).ticketViewModel.label);
    }

    @Test
    public void confirmingPutsTheCausaleAndNoteInTheTicketCartAndOpensTheMenuForTheTicket() {
        MainActivity activity = TicketScreens.mapWithTicketInProgress();
        DbHelper db = DbHelper.getInstance(activity);
        // Two causali with different photo flags; the asserts below show row 1 is RIPARAZIONE (id
        // 4, flag 0), so confirming goes straight to the menu with no photo step.
        for (String[] c : new String[][] {{"3", "SOPRALLUOGO", "1"}, {"4", "RIPARAZIONE", "0"}}) {
            ContentValues row = new ContentValues();
            row.put("id", c[0]);
            row.put("descrizione", c[1]);
            row.put("fotoObbligatoria", c[2]);
            db.getWritableDatabase().insertOrThrow("CausaliInterventi", null, row);
        }
        TicketScreens.tapTicketOnMap(activity);

        CausaleTicketFragment screen = TicketScreens.screen(activity);
        screen.binding.causaleInput.performClick();
        TicketScreens.pick(1);
        screen.binding.noteInput.setText("perdita al tappo");
        // The note reaches the view model through ticketIdState as the code names it; waiting for
        // it makes sure the note is there before confirming.
        TicketScreens.waitFor(() -> "perdita al tappo".equals(screen.causaleViewModel.ticketIdState.getValue()));
        screen.binding.confirmButton.performClick();

        assertEquals("4", screen.ticketViewModel.causaleData.get("idCausale"));
        assertEquals("0", screen.ticketViewModel.causaleData.get("fotoObbligatoria"));
        assertEquals("perdita al tappo", screen.ticketViewModel.note);
        // A1234567 is the HORUS code of the ticket mapWithTicketInProgress sets up, copied into
        // horusData along with the causale.
        assertEquals("A1234567", screen.ticketViewModel.horusData.get("codiceDordeMex"));
        assertEquals(R.id.manutenzioneTicketsFragment, Screens.nav(activity).currentDestination().getId());
        // The menu reached is for the same ticket, label 1.
        assertEquals("1", ((ManutenzioneTicketsFragment) TicketScreens.screen(activity)).ticketViewModel.label);
    }
}
