/*
 * Serves several dialog buttons; the action code fixed at construction picks the behaviour, and
 * first and second carry that action's payload. Actions 0 to 2 act on a PdrFragment: 0 saves the
 * last location's coordinates with the geocoded address, and 1 and 2 save coordinates only through
 * updateCoordinates. Any other action works on a ModificaCensimentoFragment, where it turns the
 * chosen string into a list index and refreshes the adapter's lists.
 */
package pdr;

import android.content.DialogInterface;
import android.location.Address;
import android.location.Location;
import android.util.Log;

import app.shim.BaseNavigationFragment;
import app.shim.ConnectorAdapter;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.pdr.PdrFragment;

import java.util.List;
import java.util.Map;

public final class PdrGpsDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseNavigationFragment target;
    /**
     * For actions 0 to 2, first and second are latitude and longitude Doubles; otherwise first is
     * a List and second the selected String, and a mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public PdrGpsDialogListener(BaseNavigationFragment baseNavigationFragment, Object first, Object second, int i) {
        this.action = i;
        this.target = baseNavigationFragment;
        this.first = first;
        this.second = second;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        BaseNavigationFragment baseNavigationFragment = this.target;
        switch (action) {
            case 0:
                PdrFragment pdrFragment = (PdrFragment) baseNavigationFragment;
                Double dialogLatitude = (Double) first;
                Double dialogLongitude = (Double) second;
                pdrFragment.getClass();
                // The dialog's coordinates are only logged; the saved values are read again from
                // lastLocation on click.
                Log.d("GPS", "onSuccess: " + dialogLatitude);
                Log.d("GPS", "onSuccess: " + dialogLongitude);
                PdrFragmentViewModel pdrFragmentViewModel = pdrFragment.viewModel;
                Location location = (Location) pdrFragmentViewModel.lastLocation.d();
                Double latitude = location.getLatitude();
                Double longitude = location.getLongitude();
                // address must hold an Address here, or the getters below throw
                // NullPointerException.
                Address address = (Address) pdrFragmentViewModel.address.d();
                String locality = address.getLocality();
                String thoroughfare = address.getThoroughfare();
                String subThoroughfare = address.getSubThoroughfare();
                String postalCode = address.getPostalCode();
                String latitude1 = String.valueOf(latitude);
                String longitude1 = String.valueOf(longitude);
                // After the coordinates, street, locality, street number and postal code are
                // passed in that order.
                if (pdrFragmentViewModel.dbHelper.updatePdRCoordAndIndirizzoById(pdrFragmentViewModel.pdrId, latitude1, longitude1, thoroughfare, locality, subThoroughfare, postalCode)) {
                    String pdrId = pdrFragmentViewModel.pdrId;
                    // Handles the result as updateCoordinates does: savedFlag for a non-empty
                    // pdrId plus a success message, or an error message when the update fails.
                    if (pdrId != null && !pdrId.isEmpty()) {
                        pdrFragmentViewModel.savedFlag.l(Boolean.TRUE);
                    }
                    pdrFragmentViewModel.successMessage.l(Integer.valueOf(2131821057));
                } else {
                    pdrFragmentViewModel.errorMessage.l(2131820717);
                }
                return;
            case 1:
                PdrFragment pdrFragment2 = (PdrFragment) baseNavigationFragment;
                Double dialogLatitude2 = (Double) first;
                Double dialogLongitude2 = (Double) second;
                pdrFragment2.getClass();
                Log.d("GPS", "onSuccess: " + dialogLatitude2);
                Log.d("GPS", "onSuccess: " + dialogLongitude2);
                // Actions 1 and 2 behave the same; both hand the save to updateCoordinates, which
                // reads lastLocation itself.
                pdrFragment2.viewModel.updateCoordinates();
                return;
            case 2:
                PdrFragment pdrFragment3 = (PdrFragment) baseNavigationFragment;
                Double dialogLatitude3 = (Double) first;
                Double dialogLongitude3 = (Double) second;
                pdrFragment3.getClass();
                Log.d("GPS", "onSuccess: " + dialogLatitude3);
                Log.d("GPS", "onSuccess: " + dialogLongitude3);
                pdrFragment3.viewModel.updateCoordinates();
                return;
            default:
                ModificaCensimentoFragment modificaCensimentoFragment = (ModificaCensimentoFragment) baseNavigationFragment;
                List list = (List) first;
                String selected = (String) second;
                // indexOf yields -1 when selected is not in the list, and that value is passed on
                // unchanged.
                modificaCensimentoFragment.viewModel.setSelectedIndex(list.indexOf(selected));
                if (modificaCensimentoFragment.viewModel.hasSelection()) {
                    ConnectorAdapter adapter = modificaCensimentoFragment.helper;
                    Map map = modificaCensimentoFragment.viewModel.freeHorusUs;
                    // If helper is null, getClass() throws NullPointerException here, before the
                    // map is read.
                    adapter.getClass();
                    // A key missing from freeHorusUs leaves that adapter list null; both lists are
                    // set before refreshSelection runs.
                    adapter.horusUsIds = (List) map.get("idHorusUs");
                    adapter.horusUsCodes = (List) map.get("codHorusUs");
                    modificaCensimentoFragment.viewModel.refreshSelection();
                    return;
                }
                return;
        }
    }
}
