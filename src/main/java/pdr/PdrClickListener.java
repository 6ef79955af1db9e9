/*
 * Handles clicks for a PdrFragment, and the action code fixed at construction picks the branch.
 * Action 0 navigates on with the PdR id, client id and description taken from the view model.
 * Action 1 refreshes the last known location when fine location permission is granted. Any other
 * value builds a comma-separated address and navigates with it, the notes and the coordinates.
 * Every branch reads its data from the fragment's viewModel at click time.
 */
package pdr;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import app.Logger2;
import com.pridevan.sigmanota.presentation.main.fragments.pdr.PdrFragment;
import androidx.core.content.PermissionChecker;

public final class PdrClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 takes the default branch.
     */
    public final int action;
    public final PdrFragment fragment;

    public PdrClickListener(PdrFragment pdrFragment, int i) {
        this.action = i;
        this.fragment = pdrFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PdrFragment pdrFragment = this.fragment;
        switch (i) {
            case 0:
                PdrFragmentViewModel pdrFragmentViewModel = pdrFragment.viewModel;
                // If the view model is null, getClass() throws NullPointerException here before
                // any bundle is built.
                pdrFragmentViewModel.getClass();
                Bundle bundle = new Bundle();
                // Null fields are stored as null under their keys.
                bundle.putString("idPdR", pdrFragmentViewModel.pdrId);
                bundle.putString("idClienteUtente", pdrFragmentViewModel.clientId);
                bundle.putString("pdrDesc", pdrFragmentViewModel.pdrDescription);
                pdrFragment.navigateToAction(2131230885, bundle);
                return;
            case 1:
                PdrFragmentViewModel pdrFragmentViewModel2 = pdrFragment.viewModel;
                Context context = pdrFragment.context;
                pdrFragmentViewModel2.getClass();
                // 0 is PackageManager.PERMISSION_GRANTED; without the permission the click does
                // nothing and no permission request is made.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Location location = (Location) ((D_2) pdrFragmentViewModel2.locationProvider.third).d();
                    // A null result is only logged, and lastLocation stays as it was.
                    if (location == null) {
                        Log.d("PdrFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("PdrFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        pdrFragmentViewModel2.lastLocation.k(location);
                    }
                }
                return;
            default:
                PdrFragmentViewModel pdrFragmentViewModel3 = pdrFragment.viewModel;
                // Joins the three address lines and skips any that isPresent rejects, with ", "
                // only between kept parts; "Via Roma 1", "null", "Milano" gives "Via Roma 1,
                // Milano", and three absent lines give an empty string.
                String address = "";
                if (PdrFragmentViewModel.isPresent(pdrFragmentViewModel3.addressLine1)) {
                    address = "" + pdrFragmentViewModel3.addressLine1;
                }
                if (PdrFragmentViewModel.isPresent(pdrFragmentViewModel3.addressLine2)) {
                    if (!address.isEmpty()) {
                        address = address.concat(", ");
                    }
                    StringBuilder builder = Logger2.newBuilder(address);
                    builder.append(pdrFragmentViewModel3.addressLine2);
                    address = builder.toString();
                }
                if (PdrFragmentViewModel.isPresent(pdrFragmentViewModel3.addressLine3)) {
                    if (!address.isEmpty()) {
                        address = address.concat(", ");
                    }
                    StringBuilder builder = Logger2.newBuilder(address);
                    builder.append(pdrFragmentViewModel3.addressLine3);
                    address = builder.toString();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("PdrAddress", address);
                String notes = pdrFragmentViewModel3.notes;
                // Null notes become an empty string, so the key always carries a String.
                if (notes != null) {
                    bundle2.putString("PdrNotes", notes);
                } else {
                    bundle2.putString("PdrNotes", "");
                }
                // Coordinates are passed as the stored strings, null included.
                bundle2.putString("PdrLat", pdrFragmentViewModel3.latitude);
                bundle2.putString("PdrLng", pdrFragmentViewModel3.longitude);
                pdrFragment.navigateToAction(2131230886, bundle2);
                return;
        }
    }
}
