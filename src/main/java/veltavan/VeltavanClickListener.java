/*
 * Handles taps on the screen's controls, choosing by mode between loading the last known location,
 * moving to the next screen with the view model's result bundle, and saving. Every branch reads
 * and writes state on the fragment's VeltavanViewModel, whose locationLive and event fields
 * VeltavanObserver also reads.
 */
package veltavan;

import app.push.DispatchTask;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.presentation.main.fragments.veltavan.VeltavanFragment;

import androidx.core.content.PermissionChecker;

public final class VeltavanClickListener implements View.OnClickListener {
   // 0: read last location, 1: open next screen, otherwise: save.
   public final int mode;
   public final VeltavanFragment fragment;

   public VeltavanClickListener(VeltavanFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      if (mode == 0) {
         VeltavanFragment host = this.fragment;
         VeltavanViewModel viewModel = host.veltavanViewModel;
         Context context = host.context;
         // PermissionChecker returns 0 (PERMISSION_GRANTED) only when fine location is granted;
         // without it the tap does nothing and no error is shown.
         if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // The last known location comes from the third component of saveCompleted, cast to
            // D_2; a null there is reported through locationErrorEvent and locationLive is left as
            // it was.
            Location location = (Location)((D_2)viewModel.saveCompleted.third).d();
            if (location == null) {
               Log.d("GiroATappetoFragmentViewModel", "Last location was null...");
               viewModel.locationErrorEvent.l(2131820672);
            } else {
               Log.d("GiroATappetoFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
               viewModel.locationLive.k(location);
            }
         }

      } else if (mode == 1) {
         VeltavanFragment host = this.fragment;
         host.navigateToAction(2131230873, host.veltavanViewModel.buildResultBundle());
      } else {
         VeltavanFragment host = this.fragment;
         VeltavanViewModel viewModel = host.veltavanViewModel;
         // The pending request held by the fragment's helper is captured before the checks and
         // handed to the DispatchTask.
         String pendingRequest = (String)host.helper.value;
         // Saving needs a location: without one only the error event fires and the database is
         // untouched.
         if (viewModel.locationLive.d() == null) {
            viewModel.locationErrorEvent.l(2131820778);
         } else if (viewModel.dbHelper.runInTransaction(new DispatchTask(viewModel, 14, pendingRequest))) {
            viewModel.saveRequest.l(true);
            viewModel.saveCompleted2.l(true);
         }

      }
   }
}
