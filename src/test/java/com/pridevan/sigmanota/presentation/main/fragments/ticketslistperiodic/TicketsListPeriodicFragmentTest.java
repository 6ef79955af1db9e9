/*
 * Starts a fresh backend server before each test and stops it afterwards. The test resets the app,
 * signs in, stores ticket "1" with state 4 in the local database, and opens the main activity on
 * the ticket screen. It then clicks the action button of the first row and expects state 3 both
 * locally and on the server.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ticket.TicketScreens;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The periodic ticket list, opened from home's ticket button: the row's button takes the ticket in charge. */
@RunWith(RobolectricTestRunner.class)
public class TicketsListPeriodicFragmentTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TicketScreens.startServer();
    }

    @After
    public void stop() {
        // JUnit runs this even after a failed test, so no server is left running into the next
        // test.
        TicketScreens.stopServer(server);
    }

    @Test
    public void takingTicketInChargeChangesItsStateLocallyAndOnTheServer() {
        Context app = TicketScreens.reset();
        TicketScreens.signIn(app);
        DbHelper db = DbHelper.getInstance(app);
        TicketScreens.insertTicket(db, "1", 4, "A1234567");
        MainActivity activity = TicketScreens.main("GestioneTickets");

        RecyclerView list = TicketScreens.ticketList(activity, 1);
        TicketScreens.row(list, 0, R.id.ticket_action_button).performClick();

        // The local row is checked straight after the click, while the server's copy is polled
        // until it reads "3".
        assertEquals(Integer.valueOf(3), db.selectIdStateTicket("1"));
        TicketScreens.waitFor(() -> "3".equals(TicketScreens.serverState(server, 1)));
    }
}
