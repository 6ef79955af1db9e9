package com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.TicketCartViewModel;
import app.network.RequestParams;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic.TicketsListPeriodicFragment;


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
        Context app = TicketScreens.reset();
        TicketScreens.signIn(app);
        DbHelper db = DbHelper.getInstance(app);
        TicketScreens.insertTicket(db, "1", 4, "A1234567");
        ContentValues point = new ContentValues();
        point.put("lat_point_location_ticket", "45.1");
        point.put("lng_point_location_ticket", "9.2");
        db.getWritableDatabase().update("Tickets", point, "idTicket_ticket = ?", new String[] {"1"});
        MainActivity activity = TicketScreens.main("GestioneTickets");
        RecyclerView list = TicketScreens.ticketList(activity, 1);
        TicketScreens.row(list, 0, R.id.ticket_action_button).performClick();
        TicketScreens.waitFor(() -> db.checkUpdateTicket(1));
        ((TicketsListPeriodicFragment) TicketScreens.screen(activity)).binding.actionButton.performClick();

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
        int opened = TicketScreens.nav(activity).currentDestination().getId();
        TicketScreens.nav(activity).popBackStack();
        return opened;
    }
}
