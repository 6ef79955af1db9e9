/*
 * Runs the ticket flow for replacing the container's HORUS-ID against a BackendServer started
 * before and stopped after each test. Both tests open the map with a ticket in progress and two
 * flags, and add the ticket's container. From the maintenance menu they go through the HORUS
 * choice to the HORUS-ID replacement. There they take the first entry of each of three lists and
 * confirm into the cart, whose send is awaited until the server holds ticket 1 in state 5. The
 * first test checks the cart line and the codes and operation id sent; the second checks where a
 * bocchetta ends up.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketinghorus;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.intervento.InterventoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid.TicketingSostituzioneDordeMexFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * From the ticket's maintenance menu, the HORUS choice opens the HORUS-ID replacement of the ticket's container:
 * the old and new HORUS-ID picked from their lists go into the ticket cart, and its send closes the ticket with them.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketingHorusFragmentTest {
    /**
     * Each test starts its own server; ticket state and payload are read back from it.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Started before each test so the ticket flow has a server to send to.
        server = TicketScreens.startServer();
    }

    @After
    public void stop() {
        // Stopped after each test so the next one starts on a server of its own.
        TicketScreens.stopServer(server);
    }

    @Test
    public void replacingTheContainersHorusIdClosesTheTicketWithBothCodes() {
        MainActivity activity = TicketScreens.mapWithTicketInProgress("TicketingHorus", "TicketingSostituzioneDordeMex");
        TicketScreens.ticketContainer(DbHelper.getInstance(activity));
        // The HORUS choice leads on to the HORUS-ID replacement once its positive button is
        // pressed.
        TicketScreens.maintenanceMenu(activity).binding.horusButton.performClick();
        ((TicketingHorusFragment) TicketScreens.screen(activity)).binding.positiveButton.performClick();

        TicketingSostituzioneDordeMexFragment horusId = TicketScreens.screen(activity);
        horusId.binding.secondInput.performClick();
        // pick(0) takes the first entry of the list the previous click opened. The same call
        // repeats for each of the three inputs.
        TicketScreens.pick(0);
        horusId.binding.fifthInput.performClick();
        TicketScreens.pick(0);
        horusId.binding.inputText.performClick();
        TicketScreens.pick(0);
        // The fourth button confirms the replacement and leaves the cart as the current screen.
        horusId.binding.fourthButton.performClick();
        InterventoFragment cart = TicketScreens.screen(activity);
        // The cart line pairs the old code with the new one, so the first old entry is A1234567
        // and the first new entry A7654321.
        assertEquals("[A1234567 -> A7654321]", cart.viewModel.getDescriptions().toString());
        // The first action button sends the ticket; everything after this waits on the server.
        cart.binding.firstActionButton.performClick();

        // The payload is read only once the server reports state 5 for ticket 1, so its fields are
        // final.
        TicketScreens.waitFor(() -> "5".equals(TicketScreens.serverState(server, 1)));
        JsonObject ticket = TicketScreens.serverTicket(server, 1);
        // A single operation id goes out for the single replacement.
        assertEquals("[\"8@1\"]", ticket.get("atonOperationIds").toString());
        // The same two codes shown in the cart line are sent, in separate fields for the repaired
        // and installed HORUS-ID.
        assertEquals("A1234567", ticket.get("horusCodeRepaired").getAsString());
        assertEquals("A7654321", ticket.get("horusCodeInstalled").getAsString());
    }

    /** The old HORUS-ID's bocchetta moves to the new one, keeping the HORUS-ID model as its parent object. */
    @Test
    public void theBocchettaMovesToTheNewHorusIdWithTheHorusIdModel() {
        MainActivity activity = TicketScreens.mapWithTicketInProgress("TicketingHorus", "TicketingSostituzioneDordeMex");
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.ticketContainer(db);
        // Bocchetta 500 is inserted with the HORUS_ID model among its values before the flow
        // starts, so the move has something to carry.
        db.insertBocchetta("500", "9", "5", "10", String.valueOf(HorusRows.HORUS_ID), "42", "1", "1", "1", "0");
        TicketScreens.maintenanceMenu(activity).binding.horusButton.performClick();
        ((TicketingHorusFragment) TicketScreens.screen(activity)).binding.positiveButton.performClick();
        TicketingSostituzioneDordeMexFragment horusId = TicketScreens.screen(activity);
        // The same three clicks and first-entry picks as in the first test, in the same order.
        for (android.view.View input : new android.view.View[] {horusId.binding.secondInput, horusId.binding.fifthInput, horusId.binding.inputText}) {
            input.performClick();
            TicketScreens.pick(0);
        }
        horusId.binding.fourthButton.performClick();
        ((InterventoFragment) TicketScreens.screen(activity)).binding.firstActionButton.performClick();

        // The bocchetta is checked only after the send completes, by the same wait on state 5.
        TicketScreens.waitFor(() -> "5".equals(TicketScreens.serverState(server, 1)));
        // Both columns are read in one value joined by a space, so the 11 and 100 expected here
        // fit in a single assert.
        assertEquals("11 100", HorusRows.value(db, "select idPadre || ' ' || idOggettoPadre from Bocchette where idBocchetta = ?", "500"));
    }
}
