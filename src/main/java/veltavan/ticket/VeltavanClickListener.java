package veltavan.ticket;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.main.ui.TicketCartViewModel;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.metronotteticket.VeltavanTicketFragment;

import state.CartState;

/**
 * Buttons of the night-watch ticket screen (the ticket variant of the patrol screen's
 * VeltavanClickListener): 0 opens the ticket's attachments; 1 closes the ticket with a "10@1"
 * maintenance event at the current position, after the photos when the causale asks for them
 * (photo type 32 runs the same close with the values kept in the cart).
 */
public final class VeltavanClickListener implements View.OnClickListener {
    public final VeltavanTicketFragment fragment;
    public final int mode;

    public VeltavanClickListener(VeltavanTicketFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        VeltavanTicketViewModel viewModel = fragment.ticketViewModel;
        TicketCartViewModel cart = fragment.locationViewModel;
        if (mode == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("idTicket", viewModel.ticketId);
            Object data = viewModel.horusDataLiveData.getValue();
            if (data instanceof java.util.Map) {
                bundle.putString("idApplication", (String) ((java.util.Map) data).get("idApplication"));
            }
            fragment.navigateToAction(R.id.action_veltavanTicket_to_photoGallery, bundle);
            return;
        }
        Location location = (Location) ((LiveData) viewModel.repository.third).getValue();
        if (location == null) {
            fragment.showSnackbarWithDuration(fragment.getString(R.string.ticketing_no_location), -1);
            return;
        }
        String lat = String.valueOf(location.getLatitude());
        String lon = String.valueOf(location.getLongitude());
        String note = (String) viewModel.noteLive.getValue();
        if (note == null) {
            note = "";
        }
        cart.ticketId = viewModel.ticketId;
        if ("1".equals(cart.causaleData.get("fotoObbligatoria"))) {
            cart.cartSnapshot = new CartState(lat, lon, note);
            Bundle bundle = new Bundle();
            bundle.putInt("provenienza", 32);
            bundle.putString("idTicket", viewModel.ticketId);
            fragment.navigateToAction(R.id.action_veltavanTicket_to_photo, bundle);
        } else {
            cart.closeTicketWithEvent(lat, lon, note);
        }
    }
}
