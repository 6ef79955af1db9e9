package com.pridevan.sigmanota.presentation.main.fragments.metronotteticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.shim.ServiceContainer;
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
 * The "Metronotte" ticket screen, which no first-commit action opens (the nav host is asked for it directly):
 * closing the ticket sends the close body and then drops the ticket locally.
 */
@RunWith(RobolectricTestRunner.class)
public class VeltavanTicketFragmentTest {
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
    public void closingSendsTheCloseBodyAndRemovesTheTicketLocally() {
        Context app = TicketScreens.reset();
        TicketScreens.signIn(app);
        DbHelper db = DbHelper.getInstance(app);
        TicketScreens.insertTicket(db, "1", 1, "A1234567");
        TicketScreens.insertHorus(db, "A1234567", "101");
        MainActivity activity = TicketScreens.main();
        Location here = new Location("gps");
        here.setLatitude(45.1);
        here.setLongitude(9.2);
        ((MutableLiveData) ServiceContainer.getInstance(activity).third).setValue(here);

        Bundle args = new Bundle();
        args.putString("idTicket", "1");
        Screens.nav(activity).navigate(R.id.veltavanTicketFragment, args);
        VeltavanTicketFragment screen = TicketScreens.screen(activity);
        screen.binding.textInput.setText("giro completato");
        TicketScreens.waitFor(() -> "giro completato".equals(screen.ticketViewModel.noteLive.getValue()));
        screen.binding.firstButton.performClick();

        TicketScreens.waitFor(() -> db.selectTicketDataFromIdTicket("1").isEmpty());
        assertEquals("5", TicketScreens.serverState(server, 1));
        assertEquals("giro completato", TicketScreens.serverTicket(server, 1).get("operationNotes").getAsString());
        assertTrue(TicketScreens.serverTicket(server, 1).get("atonOperationIds").toString().contains("10@1"));
    }
}
