package com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.device.TicketAdapter;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import fragments.HostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** J38: the periodic ticket list's "in lavorazione" button takes the ticket in charge. */
@RunWith(RobolectricTestRunner.class)
public class TicketsListPeriodicFragmentTest {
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
    public void takingTicketInChargeChangesItsStateLocallyAndOnTheServer() {
        HostActivity activity = TicketScreens.activity();
        TicketScreens.signIn(activity);
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.insertTicket(db, "1", 4, "A1234567");

        TicketsListPeriodicFragment list = TicketScreens.show(activity, new TicketsListPeriodicFragment(), new Bundle());
        // The row's action button, as the adapter wires it.
        ((TicketAdapter) list.binding.recyclerView.getAdapter()).primaryActions.onSecondaryClick(0);

        assertEquals(Integer.valueOf(3), db.selectIdStateTicket("1"));
        TicketScreens.waitFor(() -> "3".equals(TicketScreens.serverState(server, 1)));
    }
}
