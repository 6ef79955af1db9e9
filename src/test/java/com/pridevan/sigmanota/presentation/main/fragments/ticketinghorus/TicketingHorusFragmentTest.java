package com.pridevan.sigmanota.presentation.main.fragments.ticketinghorus;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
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
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TicketScreens.startServer();
    }

    @After
    public void stop() {
        TicketScreens.stopServer(server);
    }

    @Test
    public void replacingTheContainersHorusIdClosesTheTicketWithBothCodes() {
        MainActivity activity = TicketScreens.mapWithTicketInProgress("TicketingHorus", "TicketingSostituzioneDordeMex");
        TicketScreens.ticketContainer(DbHelper.getInstance(activity));
        TicketScreens.maintenanceMenu(activity).binding.horusButton.performClick();
        ((TicketingHorusFragment) TicketScreens.screen(activity)).binding.positiveButton.performClick();

        TicketingSostituzioneDordeMexFragment horusId = TicketScreens.screen(activity);
        horusId.binding.secondInput.performClick();
        TicketScreens.pick(0);
        horusId.binding.fifthInput.performClick();
        TicketScreens.pick(0);
        horusId.binding.inputText.performClick();
        TicketScreens.pick(0);
        horusId.binding.fourthButton.performClick();
        InterventoFragment cart = TicketScreens.screen(activity);
        assertEquals("[A1234567 -> A7654321]", cart.viewModel.getDescriptions().toString());
        cart.binding.firstActionButton.performClick();

        TicketScreens.waitFor(() -> "5".equals(TicketScreens.serverState(server, 1)));
        JsonObject ticket = TicketScreens.serverTicket(server, 1);
        assertEquals("[\"8@1\"]", ticket.get("atonOperationIds").toString());
        assertEquals("A1234567", ticket.get("horusCodeRepaired").getAsString());
        assertEquals("A7654321", ticket.get("horusCodeInstalled").getAsString());
    }
}
