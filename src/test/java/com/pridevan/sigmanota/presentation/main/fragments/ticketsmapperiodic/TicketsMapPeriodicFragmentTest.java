package com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic;

import static org.junit.Assert.assertEquals;


import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.TicketCartViewModel;
import app.network.RequestParams;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The periodic map, opened from the ticket list's map button: a second tap on the ticket in progress opens the
 * choice of the closing reason, the ticket cart once it holds events, and the maintenance menu while the
 * ticket's change is not yet on the server.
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
    public void secondTapOnTheTicketInProgressOpensTheCausaleTheCartOrTheMenu() {
        MainActivity activity = TicketScreens.mapWithTicketInProgress();
        DbHelper db = DbHelper.getInstance(activity);

        assertEquals(R.id.causaleTicketFragment, secondTap(activity));
        TicketCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 8)).get(TicketCartViewModel.class);
        RequestParams event = new RequestParams();
        event.put("descrizione", "SOSTITUZIONE COPERCHIO");
        cart.addItem(event);
        assertEquals(R.id.interventoFragment, secondTap(activity));
        db.getWritableDatabase().execSQL("UPDATE Tickets SET SincroData = 'UPD'");
        assertEquals(R.id.manutenzioneTicketsFragment, secondTap(activity));
    }

    private static int secondTap(MainActivity activity) {
        TicketScreens.tapTicketOnMap(activity);
        int opened = Screens.nav(activity).currentDestination().getId();
        Screens.nav(activity).popBackStack();
        return opened;
    }
}
