/*
 * A Robolectric test fills a fresh database with one collection point, one container on it, and
 * two tickets that the ticket helper writes straight into the Tickets table. It then opens the
 * periodic list from the home screen's ticket button. It checks which view holder each row gets
 * and where a row click leads. The teardown resets Screens so the next test starts from a fresh
 * app.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic.TicketsListPeriodicFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic.TicketsMapPeriodicFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.CompactTicketHolder;
import app.device.TicketDetailHolder;
import app.navigation.NavigationController;

/**
 * The periodic ticket list, opened by the home's ticket button: a ticket on a collection point shows in
 * the full row with the point's data, one without in the compact row with its address, and a click on
 * a row opens the ticket map.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketAdapterListTest {
    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    /**
     * Inserts one raw Tickets row with fixed type 4 ("Controllo"), state 2, assigned to the user,
     * not deleted and application 101; only the id, category, priority, island and address vary.
     * insertOrThrow raises an SQLException instead of returning -1 when the insert fails.
     */
    private static void ticket(DbHelper db, String id, int category, int priority, String isola, String address) {
        ContentValues row = new ContentValues();
        row.put("idTicket_ticket", id);
        row.put("ref_id_tipo_type_ticket", 4);
        row.put("description_type_ticket", "Controllo");
        row.put("category_type_ticket", category);
        row.put("slaState_ticket", "1");
        row.put("priority_type_ticket", priority);
        row.put("id_state_ticket", 2);
        row.put("assignedMe_ticket", 1);
        row.put("is_deleted_ticket", 0);
        row.put("idPdr_bin_ticket", isola);
        row.put("id_application_ticket", 101);
        row.put("formattedAddress_location_ticket", address);
        db.getWritableDatabase().insertOrThrow("Tickets", null, row);
    }

    @Test
    public void eachTicketShowsInItsRowAndARowOpensTheMap() throws Exception {
        DbHelper db = Screens.freshApp("GestioneTickets");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-1", "M-1", "P1", 11, "A0000011");
        // The collection point's island and the base station its HORUS answers to, as the sync stores them.
        db.getWritableDatabase().execSQL("update PuntiDiRaccolta set idIsolaBS = 'ISO-1', idComune = 'L219', idZona = '1' where idPdR = 'P1'");
        // Base station 101 is the same value the helper writes into id_application_ticket.
        db.getWritableDatabase().execSQL("update Elettroniche set SWS_BaseStation_id = '101' where idElettronica = 11");
        // T1 points at island ISO-1 and has no address, so it is the ticket tied to P1; T2 has no
        // island but an address, so it is the one without a point.
        ticket(db, "T1", 1, 1, "ISO-1", null);
        ticket(db, "T2", 4, 2, null, "Via Po 5, Asti");
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);

        activity.findViewById(R.id.ticketButton).performClick();
        Screens.await(() -> true);
        RecyclerView list = (RecyclerView) ((TicketsListPeriodicFragment) nav.getCurrentBackStackEntry().fragment)
                .binding.recyclerView;
        assertEquals(2, list.getChildCount());
        // Row 0 is read as the full holder and row 1 as the compact one, so the list has to put T1
        // first.
        TicketDetailHolder full = RecyclerView.I(list.getChildAt(0));
        CompactTicketHolder compact = RecyclerView.I(list.getChildAt(1));
        // The full row shows the point's name upper-cased: "Piazza Castello" reads "PIAZZA
        // CASTELLO".
        assertEquals("PIAZZA CASTELLO", full.binding.descriptionView.getText().toString());
        assertEquals("Via Po 5, Asti", compact.binding.addressView.getText().toString());

        list.getChildAt(0).performClick();
        Screens.await(() -> true);
        assertEquals(TicketsMapPeriodicFragment.class, nav.getCurrentBackStackEntry().fragment.getClass());
    }
}
