/*
 * Reacts to LiveData values for the not periodic ticket map screen, and kind picks the reaction
 * one instance performs. Kind 0 ends loading and starts watching location through a second
 * instance of kind 5. Kinds 1 and 2 show snackbars, and kinds 3 and 4 open the ticket profile
 * screen. Any other kind stores the last known location and posts follow-up work one second later.
 * Null values, and false for the Boolean kinds, do nothing.
 */
package app.ticket.map;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.DispatchRunnable;
import app.shim.BaseNavigationFragment;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapnotperiodic.TicketsMapNotPeriodicFragment;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final TicketsMapNotPeriodicFragment fragment;

    public FragmentObserver(TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment, int i) {
        this.kind = i;
        this.fragment = ticketsMapNotPeriodicFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                if (bool != null && bool.booleanValue()) {
                    TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment = this.fragment;
                    TicketsMapNotPeriodicViewModel ticketsMapNotPeriodicViewModel = ticketsMapNotPeriodicFragment.viewModel;
                    Boolean bool2 = Boolean.FALSE;
                    // Loading is cleared first; each true value then registers one more kind 5
                    // observer on the LiveData held in mapHelper.third.
                    ticketsMapNotPeriodicViewModel.loading.k(bool2);
                    ((LiveData) ticketsMapNotPeriodicFragment.mapHelper.third).observe(ticketsMapNotPeriodicFragment.n(), new FragmentObserver(ticketsMapNotPeriodicFragment, 5));
                    break;
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment2 = this.fragment;
                ticketsMapNotPeriodicFragment2.getClass();
                if (num != null) {
                    ticketsMapNotPeriodicFragment2.showSnackbarWithDuration(ticketsMapNotPeriodicFragment2.m(num), -1);
                    break;
                }
                break;
            case 2:
                String str = (String) obj;
                BaseNavigationFragment baseNavigationFragment = this.fragment;
                if (str == null) {
                    baseNavigationFragment.getClass();
                } else {
                    baseNavigationFragment.showSnackbarWithDuration(str, -1);
                    break;
                }
                break;
            case 3:
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null && bool3.booleanValue()) {
                    TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment3 = this.fragment;
                    TicketsMapNotPeriodicViewModel ticketsMapNotPeriodicViewModel2 = ticketsMapNotPeriodicFragment3.viewModel;
                    ticketsMapNotPeriodicViewModel2.getClass();
                    Bundle bundle = new Bundle();
                    // The profile screen receives the current ticket id under the key idTicket;
                    // kind 4 sends the same bundle and differs only in its navigation action.
                    bundle.putString("idTicket", ticketsMapNotPeriodicViewModel2.ticketId);
                    ticketsMapNotPeriodicFragment3.navigateToAction(R.id.action_nav_tickets_map_to_nav_ticket_profile, bundle);
                    break;
                }
                break;
            case 4:
                Boolean bool4 = (Boolean) obj;
                if (bool4 != null && bool4.booleanValue()) {
                    TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment4 = this.fragment;
                    TicketsMapNotPeriodicViewModel ticketsMapNotPeriodicViewModel3 = ticketsMapNotPeriodicFragment4.viewModel;
                    ticketsMapNotPeriodicViewModel3.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", ticketsMapNotPeriodicViewModel3.ticketId);
                    ticketsMapNotPeriodicFragment4.navigateToAction(R.id.action_nav_tickets_map_to_nav_ticket_profile_from_not_periodic, bundle);
                    break;
                }
                break;
            default:
                Location location = (Location) obj;
                if (location != null) {
                    TicketsMapNotPeriodicFragment ticketsMapNotPeriodicFragment5 = this.fragment;
                    TicketsMapNotPeriodicViewModel ticketsMapNotPeriodicViewModel4 = ticketsMapNotPeriodicFragment5.viewModel;
                    Context context = ticketsMapNotPeriodicFragment5.context;
                    ticketsMapNotPeriodicViewModel4.getClass();
                    // lastLocation is refreshed only when the fine location check returns 0. The
                    // Location passed in only gates this branch; the stored value is read from
                    // serviceContainer.third instead.
                    if (h0.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        Location location2 = (Location) ((LiveData) ticketsMapNotPeriodicViewModel4.serviceContainer.third).getValue();
                        if (location2 == null) {
                            // A missing value is only logged, and lastLocation keeps what it held
                            // before.
                            Log.d("TicketsMapNotPeriodicViewModel", "Last location was null...");
                        } else {
                            Log.d("TicketsMapNotPeriodicViewModel", "Last location: (" + location2.getLatitude() + ", " + location2.getLongitude() + ")");
                            ticketsMapNotPeriodicViewModel4.lastLocation.k(location2);
                        }
                    }
                    // This is posted whether or not the check passed, so it runs one second after
                    // every non-null location; new Handler() uses the calling thread's looper, the
                    // main thread for LiveData observers.
                    new Handler().postDelayed(new DispatchRunnable(3, ticketsMapNotPeriodicFragment5), 1000L);
                    break;
                }
                break;
        }
    }
}
