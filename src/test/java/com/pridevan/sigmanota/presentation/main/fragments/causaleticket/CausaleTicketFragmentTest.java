package com.pridevan.sigmanota.presentation.main.fragments.causaleticket;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.os.Bundle;

import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import fragments.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J43: the chosen closing reason and the note go into the ticket cart, with the ticket's data. */
@RunWith(RobolectricTestRunner.class)
public class CausaleTicketFragmentTest {
    @Test
    public void confirmingPutsTheCausaleAndNoteInTheTicketCart() {
        HostActivity activity = TicketScreens.activity();
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.insertTicket(db, "1", 1, "A1234567");
        for (String[] c : new String[][] {{"3", "SOPRALLUOGO", "1"}, {"4", "RIPARAZIONE", "0"}}) {
            ContentValues row = new ContentValues();
            row.put("id", c[0]);
            row.put("descrizione", c[1]);
            row.put("fotoObbligatoria", c[2]);
            db.getWritableDatabase().insertOrThrow("CausaliInterventi", null, row);
        }

        Bundle args = new Bundle();
        args.putString("idTicket", "1");
        CausaleTicketFragment screen = TicketScreens.show(activity, new CausaleTicketFragment(), args);
        screen.causaleViewModel.selectCausale(1);
        screen.binding.noteInput.setText("perdita al tappo");
        TicketScreens.waitFor(() -> "perdita al tappo".equals(screen.causaleViewModel.ticketIdState.getValue()));
        screen.binding.confirmButton.performClick();

        assertEquals("4", screen.ticketViewModel.causaleData.get("idCausale"));
        assertEquals("0", screen.ticketViewModel.causaleData.get("fotoObbligatoria"));
        assertEquals("perdita al tappo", screen.ticketViewModel.note);
        assertEquals("A1234567", screen.ticketViewModel.horusData.get("codiceDordeMex"));
    }
}
