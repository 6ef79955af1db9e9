package app.ticket.periodic;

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
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic.TicketsMapPeriodicFragment;

/**
 * One observer class serves several LiveData streams of the periodic map fragment (the same as FragmentObserver for the not-periodic map). kind
 * decides how onChanged treats the value, so each instance must be attached to a stream emitting
 * the type its kind casts to.
 */
public final class TicketsMapPeriodicObserver implements Observer {
    public final int kind;
    public final TicketsMapPeriodicFragment fragment;

    public TicketsMapPeriodicObserver(TicketsMapPeriodicFragment ticketsMapPeriodicFragment, int i) {
        this.kind = i;
        this.fragment = ticketsMapPeriodicFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: on a true value, clears the loading flag and starts observing
                // mapHelper's LiveData with a kind-5 observer. Every true value registers one more
                // observer.
                Boolean bool = (Boolean) obj;
                if (bool != null && bool.booleanValue()) {
                    TicketsMapPeriodicFragment ticketsMapPeriodicFragment = this.fragment;
                    TicketsMapPeriodicViewModel periodicViewModel = ticketsMapPeriodicFragment.viewModel;
                    Boolean bool2 = Boolean.FALSE;
                    periodicViewModel.loading.k(bool2);
                    ((LiveData) ticketsMapPeriodicFragment.mapHelper.third).observe(ticketsMapPeriodicFragment.n(), new TicketsMapPeriodicObserver(ticketsMapPeriodicFragment, 5));
                    break;
                }
                break;
            case 1:
                // Kind 1: the integer is turned into text by m before showing a snackbar with
                // duration -1. Null values are ignored.
                Integer num = (Integer) obj;
                TicketsMapPeriodicFragment ticketsMapPeriodicFragment2 = this.fragment;
                ticketsMapPeriodicFragment2.getClass();
                if (num != null) {
                    ticketsMapPeriodicFragment2.showSnackbarWithDuration(ticketsMapPeriodicFragment2.m(num), -1);
                    break;
                }
                break;
            case 2:
                // Kind 2: shows the string as given. Null shows nothing.
                String str = (String) obj;
                BaseNavigationFragment baseNavigationFragment = this.fragment;
                if (str == null) {
                    baseNavigationFragment.getClass();
                } else {
                    baseNavigationFragment.showSnackbarWithDuration(str, -1);
                    break;
                }
                break;
            // Kinds 3 and 4 both open the ticket profile with the same idTicket argument and
            // differ only in the navigation action used.
            case 3:
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null && bool3.booleanValue()) {
                    TicketsMapPeriodicFragment ticketsMapPeriodicFragment3 = this.fragment;
                    TicketsMapPeriodicViewModel periodicViewModel2 = ticketsMapPeriodicFragment3.viewModel;
                    periodicViewModel2.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", periodicViewModel2.ticketId);
                    ticketsMapPeriodicFragment3.navigateToAction(R.id.action_nav_tickets_map_to_nav_ticket_profile, bundle);
                    break;
                }
                break;
            case 4:
                Boolean bool4 = (Boolean) obj;
                if (bool4 != null && bool4.booleanValue()) {
                    TicketsMapPeriodicFragment ticketsMapPeriodicFragment4 = this.fragment;
                    TicketsMapPeriodicViewModel periodicViewModel3 = ticketsMapPeriodicFragment4.viewModel;
                    periodicViewModel3.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("idTicket", periodicViewModel3.ticketId);
                    ticketsMapPeriodicFragment4.navigateToAction(R.id.action_nav_tickets_map_to_nav_ticket_profile_from_not_periodic, bundle);
                    break;
                }
                break;
            default:
                // Default kind: a location update. Without the fine-location permission,
                // lastLocation keeps its previous value, but the delayed task below is still
                // posted.
                Location location = (Location) obj;
                if (location != null) {
                    TicketsMapPeriodicFragment ticketsMapPeriodicFragment5 = this.fragment;
                    TicketsMapPeriodicViewModel periodicViewModel4 = ticketsMapPeriodicFragment5.viewModel;
                    Context context = ticketsMapPeriodicFragment5.context;
                    periodicViewModel4.getClass();
                    if (h0.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        Location location2 = (Location) ((LiveData) periodicViewModel4.serviceContainer.third).getValue();
                        if (location2 == null) {
                            Log.d("TicketsMapPeriodicViewModel", "Last location was null...");
                        } else {
                            Log.d("TicketsMapPeriodicViewModel", "Last location: (" + location2.getLatitude() + ", " + location2.getLongitude() + ")");
                            periodicViewModel4.lastLocation.k(location2);
                        }
                    }
                    // A no-argument Handler is bound to the current thread's looper, so the task
                    // runs on this thread about one second later.
                    new Handler().postDelayed(new DispatchRunnable(4, ticketsMapPeriodicFragment5), 1000L);
                    break;
                }
                break;
        }
    }
}
