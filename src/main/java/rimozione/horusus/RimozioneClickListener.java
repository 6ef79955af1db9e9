/*
 * Handles every click on the HorusUs removal screen, choosing its action from a mode fixed at
 * construction. One mode navigates back and one opens the photo screen, each with the view model's
 * argument bundle. Two modes open the reason or ID selection dialogs. The Continue mode checks the
 * form and then either stores a DetailBinding on the shared view model for a later photo step or
 * calls removeHorusUs at once. The listener keeps only the fragment and its mode and reads all
 * form state from the fragment's view model.
 */
package rimozione.horusus;

import app.DetailBinding;
import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.rimozionehorusus.RimozioneHorusUsFragment;

import androidx.core.content.PermissionChecker;

public final class RimozioneClickListener implements View.OnClickListener {
    public final RimozioneHorusUsFragment fragment;
    public final int mode; // 0 = Cancel, 1 = Reason, 2 = Photo, 3 = Continue, otherwise Code

    public RimozioneClickListener(RimozioneHorusUsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 to 3 falls to the default branch and opens the ID dialog.
        switch (this.mode) {
            case 0:
                RimozioneHorusUsFragment fragment = this.fragment;
                // buildArguments carries the container ID, both selection indices and any
                // non-empty note, so the destination receives the current form; the extra int is
                // added on top of that bundle.
                Bundle args = fragment.viewModel.buildArguments();
                args.putInt("path", 27);
                fragment.navigateToAction(R.id.actionBackToInterventionDetail, args);
                break;
            case 1:
                this.fragment.reasonDialog.show();
                break;
            case 2:
                RimozioneHorusUsFragment fragment2 = this.fragment;
                // This uses the same bundle as Cancel, but adds the provenienza int instead of
                // path.
                Bundle pArgs = fragment2.viewModel.buildArguments();
                pArgs.putInt("provenienza", 15);
                fragment2.navigateToAction(R.id.actionToPhotoFragment, pArgs);
                break;
            case 3:
                RimozioneHorusUsFragment fragment3 = this.fragment;
                RimozioneHorusUsViewModel viewModel = fragment3.viewModel;
                Context ctx = fragment3.context;

                // Take the last known location, if the permission was granted
                if (PermissionChecker.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    Location location = (Location) ((D_2) viewModel.repository.third).d();
                    // A null location leaves any earlier coordinates in place rather than clearing
                    // them.
                    if (location == null) {
                        Log.d("RimozioneHorusUsFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("RimozioneHorusUsFragmentViewModel",
                                "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        viewModel.latitude = location.getLatitude();
                        viewModel.longitude = location.getLongitude();
                    }
                }

                OneShotLiveData msgEvent = viewModel.messageEvent;
                
                // The checks run in order and stop at the first failure, so each click posts at
                // most one warning: HorusUs first, then reason, then coordinates; -1 marks an
                // index with nothing chosen.
                if (viewModel.selectedHorusUs == -1) {
                    msgEvent.l(R.string.select_horus_us_warn);
                } else if (viewModel.selectedMotivo == -1) {
                    msgEvent.l(R.string.select_reason_warn);
                } else if (viewModel.latitude == null || viewModel.longitude == null) {
                    msgEvent.l(R.string.addHorus_enableGPS);
                } else {
                    // Check photo requirement
                    boolean photoRequired = fragment3.sharedViewModel.isPhotoRequired();
                    String emptyNote = "";
                    
                    // With a photo required, nothing is removed yet: the values are stored in
                    // sharedViewModel.binding and the photo screen opens with a new bundle that
                    // holds only the container ID and provenienza.
                    if (photoRequired) {
                        // Keep the removal data until the photo is taken
                        ShoppingCartViewModel sharedViewModel = fragment3.sharedViewModel;
                        // Double.toString turns the coordinates into text, so a latitude of 45.5
                        // is stored as "45.5".
                        String latitude = Double.toString(viewModel.latitude.doubleValue());
                        String longitude = Double.toString(viewModel.longitude.doubleValue());
                        // The selected indices address parallel lists, so position i in horusUsIds
                        // and horusUsNames must describe the same item.
                        String horusUsId = (String) viewModel.horusUsIds.get(viewModel.selectedHorusUs);
                        String horusUsName = (String) viewModel.horusUsNames.get(viewModel.selectedHorusUs);
                        String motivoId = (String) viewModel.motivoIds.get(viewModel.selectedMotivo);
                        String noteValue = (String) viewModel.noteText.d();
                        // A null note becomes the empty string, so DetailBinding.note is never
                        // null.
                        String note = noteValue != null ? noteValue : emptyNote;
                        DetailBinding removal = new DetailBinding();
                        removal.latitude = latitude;
                        removal.longitude = longitude;
                        removal.horusUsId = horusUsId;
                        removal.motivoId = motivoId;
                        removal.note = note;
                        sharedViewModel.binding = removal;

                        ShoppingCartViewModel sharedViewModel2 = fragment3.sharedViewModel;
                        Bundle photoArgs = new Bundle();
                        // The container ID here is read from the shared view model, not from the
                        // screen view model's contenitoreId.
                        photoArgs.putString("idContenitore", sharedViewModel2.containerId);
                        photoArgs.putInt("provenienza", 26);
                        fragment3.navigateToAction(R.id.actionToPhotoFragment, photoArgs);
                    } else {
                        // Remove the HorusUs right away
                        ShoppingCartViewModel sharedViewModel = fragment3.sharedViewModel;
                        String latitude = Double.toString(viewModel.latitude.doubleValue());
                        String longitude = Double.toString(viewModel.longitude.doubleValue());
                        String horusUsId = (String) viewModel.horusUsIds.get(viewModel.selectedHorusUs);
                        String horusUsName = (String) viewModel.horusUsNames.get(viewModel.selectedHorusUs);
                        String motivoId = (String) viewModel.motivoIds.get(viewModel.selectedMotivo);
                        String noteValue = (String) viewModel.noteText.d();
                        // A null note is replaced by "" before the call, the same way as in the
                        // photo branch.
                        sharedViewModel.removeHorusUs(latitude, longitude, horusUsId, horusUsName, motivoId,
                                noteValue == null ? "" : noteValue);
                    }
                }
                break;
            default:
                 this.fragment.idDialog.show();
                 break;
        }
    }
}
