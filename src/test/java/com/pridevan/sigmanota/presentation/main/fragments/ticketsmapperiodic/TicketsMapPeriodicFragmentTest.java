package com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic;

import static org.junit.Assert.assertEquals;


import android.view.View;

import app.ticket.TicketScreens;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;
import com.pridevan.sigmanota.presentation.main.fragments.intervento.InterventoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketinghorus.TicketingHorusFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionehorusid.TicketingSostituzioneDordeMexFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The periodic map, opened from the ticket list's map button: a second tap on the ticket in progress opens the
 * choice of the closing reason (also while the ticket's change is not yet on the server), and the ticket cart once
 * it holds events, whose send closes the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsMapPeriodicFragmentTest {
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
    public void secondTapOnTheTicketInProgressOpensTheCausaleOrTheCartThatClosesIt() {
        MainActivity activity = TicketScreens.mapWithTicketInProgress("TicketingHorus", "TicketingSostituzioneDordeMex");
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.ticketContainer(db);

        assertEquals(R.id.causaleTicketFragment, secondTap(activity));
        // The server has not taken the change to "in progress": it waits for the next sync.
        db.getWritableDatabase().execSQL("UPDATE Tickets SET SincroData = 'UPD'");
        TicketScreens.maintenanceMenu(activity).binding.horusButton.performClick();
        ((TicketingHorusFragment) TicketScreens.screen(activity)).binding.positiveButton.performClick();
        TicketingSostituzioneDordeMexFragment horusId = TicketScreens.screen(activity);
        for (View input : new View[] {horusId.binding.secondInput, horusId.binding.fifthInput, horusId.binding.inputText}) {
            input.performClick();
            TicketScreens.pick(0);
        }
        horusId.binding.fourthButton.performClick();
        Screens.nav(activity).popBackStack(R.id.ticketsMapPeriodicFragment, false);
        db.getWritableDatabase().execSQL("UPDATE Tickets SET SincroData = NULL");
        TicketScreens.tapTicketOnMap(activity);

        ((InterventoFragment) TicketScreens.screen(activity)).binding.firstActionButton.performClick();
        TicketScreens.waitFor(() -> "5".equals(TicketScreens.serverState(server, 1)));
    }

    private static int secondTap(MainActivity activity) {
        TicketScreens.tapTicketOnMap(activity);
        int opened = Screens.nav(activity).currentDestination().getId();
        Screens.nav(activity).popBackStack();
        return opened;
    }
}
