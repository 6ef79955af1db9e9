package com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.shim.ServiceContainer;
import app.ticket.TicketScreens;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import fragments.HostActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J40: once the device position is known, the periodic map draws a marker tagged with each ticket. */
@RunWith(RobolectricTestRunner.class)
public class TicketsMapPeriodicFragmentTest {
    @Test
    public void ticketsBecomeMarkersOnceThePositionIsKnown() {
        HostActivity activity = TicketScreens.activity();
        DbHelper db = DbHelper.getInstance(activity);
        TicketScreens.insertTicket(db, "1", 4, "A1234567");
        ContentValues point = new ContentValues();
        point.put("lat_point_location_ticket", "45.1");
        point.put("lng_point_location_ticket", "9.2");
        db.getWritableDatabase().update("Tickets", point, "idTicket_ticket = ?", new String[] {"1"});

        TicketsMapPeriodicFragment map = TicketScreens.show(activity, new TicketsMapPeriodicFragment(), new Bundle());
        Location here = new Location("gps");
        here.setLatitude(45.0);
        here.setLongitude(9.0);
        ((MutableLiveData) ServiceContainer.getInstance(activity).third).setValue(here);
        // The map is asked for about a second after the position arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, map.markers.size());
        assertEquals("1", map.markers.get(0).getTag());
    }
}
