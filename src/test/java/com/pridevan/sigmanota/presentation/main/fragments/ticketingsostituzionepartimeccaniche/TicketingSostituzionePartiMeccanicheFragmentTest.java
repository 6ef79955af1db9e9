/*
 * Runs the ticket's parts replacement against a BackendServer started and stopped around each
 * test. The test seeds four maintenance subtypes and picks the first entry of the electronic list.
 * It ticks the first two electronic rows and goes back to the maintenance menu through the cart's
 * second button. It then ticks the first two mechanical rows. The cart must list all four
 * descriptions, and after the send the four events stored for the ticket must have distinct IDs.
 * The server must receive four operation ids once the ticket reaches state 5.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartimeccaniche;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.intervento.InterventoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.manutenzionetickets.ManutenzioneTicketsFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionecomponenti.TicketingSostituzioneComponentiFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketingsostituzionepartielettroniche.TicketingSostituzionePartiElettronicheFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * From the ticket's maintenance menu, the parts replacement: the electronic parts of the container's HORUS-ID and
 * the mechanical parts ticked (two of each) go into the ticket cart, and the cart's send closes the ticket with all
 * four events, each stored under its own ID.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketingSostituzionePartiMeccanicheFragmentTest {
    /**
     * Each test starts its own server; ticket state and payload are read back from it.
     */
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
    public void tickedPartsGoToTheCartAndTheCartClosesTheTicket() {
        MainActivity activity = TicketScreens.mapWithTicketInProgress("TicketingSostituzioneComponenti",
                "TicketingSostituzionePartiElettroniche", "TicketingSostituzionePartiMeccaniche");
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.ticketContainer(db);
        // The loops give the pairs (3,2), (3,3), (4,2), (4,3). The prefix follows the type, so
        // type 3 yields SOSTITUZIONE ANTENNA 2 and 3, and type 4 yields SOSTITUZIONE COPERCHIO 2
        // and 3.
        for (int tipo : new int[] {3, 4}) {
            for (int sottoTipo : new int[] {2, 3}) {
                ContentValues subtype = new ContentValues();
                subtype.put("idTipo", tipo);
                subtype.put("idSottoTipo", sottoTipo);
                subtype.put("Descrizione", (tipo == 3 ? "SOSTITUZIONE ANTENNA " : "SOSTITUZIONE COPERCHIO ") + sottoTipo);
                subtype.put("tempoManutenzione", 20);
                // insertOrThrow raises on a rejected row instead of returning -1, so a bad seed
                // fails the test at once.
                db.getWritableDatabase().insertOrThrow("SottotipiManutenzione", null, subtype);
            }
        }

        // The components choice is answered positively the first time, which opens the electronic
        // parts list.
        TicketScreens.maintenanceMenu(activity).binding.sostituzioneComponentiButton.performClick();
        ((TicketingSostituzioneComponentiFragment) TicketScreens.screen(activity)).binding.positiveButton.performClick();
        TicketingSostituzionePartiElettronicheFragment electronic = TicketScreens.screen(activity);
        electronic.binding.firstInput.performClick();
        // The first entry of the input's list is picked before any rows are ticked.
        TicketScreens.pick(0);
        // getChildAt returns only laid-out rows, so rows 0 and 1 must be on screen when clicked.
        electronic.binding.recyclerView.getChildAt(0).performClick();
        electronic.binding.recyclerView.getChildAt(1).performClick();
        // After the electronic confirm, the cart's second button returns to the maintenance menu.
        // The components choice answered negatively then opens the mechanical list.
        electronic.binding.actionButton.performClick();
        ((InterventoFragment) TicketScreens.screen(activity)).binding.secondActionButton.performClick();
        ((ManutenzioneTicketsFragment) TicketScreens.screen(activity)).binding.sostituzioneComponentiButton.performClick();
        ((TicketingSostituzioneComponentiFragment) TicketScreens.screen(activity)).binding.negativeButton.performClick();
        TicketingSostituzionePartiMeccanicheFragment mechanical = TicketScreens.screen(activity);
        // Rows 0 and 1 are ticked again, this time from the mechanical list.
        mechanical.binding.recyclerView.getChildAt(0).performClick();
        mechanical.binding.recyclerView.getChildAt(1).performClick();
        mechanical.binding.actionButton.performClick();

        InterventoFragment cart = TicketScreens.screen(activity);
        // Both ticks from each list reach the cart, in the order the subtypes were seeded.
        assertEquals("[SOSTITUZIONE ANTENNA 2, SOSTITUZIONE ANTENNA 3, SOSTITUZIONE COPERCHIO 2, SOSTITUZIONE COPERCHIO 3]", cart.viewModel.getDescriptions().toString());
        cart.binding.firstActionButton.performClick();
        // Inserted back to back, the events can share the millisecond their IDs start with: the rest must differ.
        try (Cursor events = db.getReadableDatabase().rawQuery("SELECT COUNT(*), COUNT(DISTINCT substr(ID, instr(ID, '_')))"
                + " FROM EventiManutenzione WHERE idTicket = ?", new String[] {"1"})) {
            events.moveToFirst();
            assertEquals(4, events.getInt(0));
            assertEquals(4, events.getInt(1));
        }
        // The operation ids are read only once the server reports state 5 for ticket 1.
        TicketScreens.waitFor(() -> "5".equals(TicketScreens.serverState(server, 1)));
        // Each event goes out as type@subtype, one per seeded pair, in seed order.
        assertEquals("[\"3@2\",\"3@3\",\"4@2\",\"4@3\"]", TicketScreens.serverTicket(server, 1).get("atonOperationIds").toString());
    }
}
