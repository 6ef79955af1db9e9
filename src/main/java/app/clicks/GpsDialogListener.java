/*
 * Handles the buttons of the location dialogs built by ContenitoreObserver. The latitude and
 * longitude given here are only logged. Kinds 0 and 1 both call saveLocation. Any other kind reads
 * the coordinates again from locationSource, writes them with the geocoded address of the current
 * delivery point straight to the database, and reports the outcome through the view model.
 */
package app.clicks;

import android.content.DialogInterface;
import android.location.Location;
import android.util.Log;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;

public final class GpsDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ContenitoreFragment fragment;
    public final Double latitude;
    public final Double longitude;

    public GpsDialogListener(ContenitoreFragment fragment, Double latitude, Double longitude, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Log.d("GPS", "onSuccess: " + this.latitude);
                Log.d("GPS", "onSuccess: " + this.longitude);
                this.fragment.viewModel.saveLocation();
                return;
            case 1:
                Log.d("GPS", "onSuccess: " + this.latitude);
                Log.d("GPS", "onSuccess: " + this.longitude);
                this.fragment.viewModel.saveLocation();
                return;
            default:
                Log.d("GPS", "onSuccess: " + this.latitude);
                Log.d("GPS", "onSuccess: " + this.longitude);
                ContenitoreSingoloFragmentViewModel locationViewModel = this.fragment.viewModel;
                // Coordinates come from locationSource rather than the constructor values, and the
                // address parts come from viewModel.address, which must hold a geocoded match
                // here.
                Location value = (Location) locationViewModel.locationSource.d();
                Double valueOf = Double.valueOf(value.getLatitude());
                Double valueOf2 = Double.valueOf(value.getLongitude());
                String locality = locationViewModel.address.getLocality();
                String thoroughfare = locationViewModel.address.getThoroughfare();
                String subThoroughfare = locationViewModel.address.getSubThoroughfare();
                String postalCode = locationViewModel.address.getPostalCode();
                // Coordinates are stored as text: 45.4642 becomes "45.4642".
                String valueOf3 = String.valueOf(valueOf);
                String valueOf4 = String.valueOf(valueOf2);
                // On success, successFlag gets TRUE only when a non-empty container id is set,
                // while successMessage is sent either way. On failure only errorMessage is sent.
                if (locationViewModel.dbHelper.updatePdRCoordAndIndirizzoById(locationViewModel.idPdR, valueOf3, valueOf4, thoroughfare, locality, subThoroughfare, postalCode)) {
                    String str = locationViewModel.idContenitore;
                    if (str != null && !str.isEmpty()) {
                        locationViewModel.successFlag.l(Boolean.TRUE);
                    }
                    locationViewModel.successMessage.l(Integer.valueOf((int) R.string.operazione_completata));
                } else {
                    locationViewModel.errorMessage.l(Integer.valueOf((int) R.string.operazione_fallita));
                }
                return;
        }
    }
}
