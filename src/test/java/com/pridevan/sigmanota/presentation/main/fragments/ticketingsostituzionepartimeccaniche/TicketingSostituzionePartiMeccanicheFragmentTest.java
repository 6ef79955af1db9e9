package com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartimeccaniche;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.horus.selection.ViewModelFactory;
import app.main.ui.TicketCartViewModel;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.core.Event;
import com.pridevan.sigmanota.presentation.main.fragments.intervento.InterventoFragment;

import fragments.HostActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** J49b and J42: a ticketing screen queues its ticked events in the ticket cart, and the cart sends them. */
@RunWith(RobolectricTestRunner.class)
public class TicketingSostituzionePartiMeccanicheFragmentTest {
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
    public void tickedEventsGoToTheCartAndTheCartClosesTheTicket() {
        HostActivity activity = TicketScreens.activity();
        TicketScreens.signIn(activity);
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.insertTicket(db, "1", 1, "A1234567");
        TicketScreens.insertHorus(db, "A1234567", "101");
        ContentValues subtype = new ContentValues();
        subtype.put("idTipo", 4);
        subtype.put("idSottoTipo", 2);
        subtype.put("Descrizione", "SOSTITUZIONE COPERCHIO");
        subtype.put("tempoManutenzione", 20);
        db.getWritableDatabase().insertOrThrow("SottotipiManutenzione", null, subtype);
        // The cart as the causale screen leaves it for this ticket.
        TicketCartViewModel cart = new ViewModelProvider(activity, new ViewModelFactory(activity, 8)).get(TicketCartViewModel.class);
        cart.ticketId = "1";
        cart.horusData = db.selectTicketDataFromIdTicket("1");
        cart.causaleData.put("idCausale", "4");

        Bundle args = new Bundle();
        args.putString("idTicket", "1");
        args.putString("idContenitore", "C1");
        args.putString("idPdr", "PDR-0001");
        TicketingSostituzionePartiMeccanicheFragment parts = TicketScreens.show(activity, new TicketingSostituzionePartiMeccanicheFragment(), args);
        ((Event) ((List) parts.viewModel.dataState.getValue()).get(0)).setSelected(true);
        parts.binding.actionButton.performClick();
        assertEquals(1, ((List) cart.cartItems.getValue()).size());

        Bundle cartArgs = new Bundle();
        cartArgs.putString("idTicket", "1");
        InterventoFragment summary = TicketScreens.show(activity, new InterventoFragment(), cartArgs);
        summary.binding.firstActionButton.performClick();

        try (Cursor events = db.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM EventiManutenzione WHERE idTipo = ? AND idSottoTipo = ?", new String[] {"4", "2"})) {
            events.moveToFirst();
            assertEquals(1, events.getInt(0));
        }
        TicketScreens.waitFor(() -> "5".equals(TicketScreens.serverState(server, 1)));
    }
}
