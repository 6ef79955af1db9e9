package com.pridevan.sigmanota.presentation.main.fragments.ticketinghorus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import app.shim.AppPreferences;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import fragments.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J46: the ticketing HORUS choice shows only the replacements the user is enabled for, and knows the container has no HORUS-ID. */
@RunWith(RobolectricTestRunner.class)
public class TicketingHorusFragmentTest {
    @Test
    public void onlyEnabledReplacementsAreOfferedForTheTicketsContainer() {
        HostActivity activity = TicketScreens.activity();
        // What the sync stores from abilitazioneutente.
        AppPreferences.getInstance(activity).preferences.edit()
                .putInt("TicketingSostituzioneDordeMex", 1).putInt("TicketingSostituzioneHorusUs", 0).commit();
        TicketScreens.insertTicket(DbHelper.getInstance(activity), "1", 1, "A1234567");

        Bundle args = new Bundle();
        args.putString("idTicket", "1");
        TicketingHorusFragment menu = TicketScreens.show(activity, new TicketingHorusFragment(), args);

        assertEquals(View.VISIBLE, menu.binding.positiveButton.getVisibility());
        assertEquals(View.GONE, menu.binding.negativeButton.getVisibility());
        assertTrue(menu.viewModel.dordeMexMissing);
    }
}
