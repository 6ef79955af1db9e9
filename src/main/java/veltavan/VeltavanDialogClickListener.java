/*
 * Handles the positive button of confirmation dialogs: one mode writes the view model's current
 * coordinates to the stored record, and the other deletes the app's local database and reports the
 * outcome.
 */
package veltavan;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;

import com.pridevan.sigmanota.presentation.error.ErrorActivity;
import com.pridevan.sigmanota.presentation.main.fragments.veltavan.VeltavanFragment;

import app.error.ErrorViewModel;

public final class VeltavanDialogClickListener implements DialogInterface.OnClickListener {
   // 0: store the current coordinates, otherwise: delete the local database.
   public final int mode;
   /**
    * This holds a VeltavanFragment for mode 0 and an ErrorActivity otherwise. A mismatch throws
    * ClassCastException on click.
    */
   public final Object target;

   public VeltavanDialogClickListener(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int mode = this.mode;
      if (mode != 0) {
         ErrorActivity activity = (ErrorActivity)this.target;
         ErrorViewModel viewModel = activity.viewModel;
         // deleteDatabase is called on the application context and returns true only if the
         // database existed and was removed; that boolean is what exportStatus receives.
         Context applicationContext = activity.activity.getApplicationContext();
         viewModel.exportStatus.l(applicationContext.deleteDatabase("SIGMA_NOTA"));
      } else {
         VeltavanViewModel viewModel = ((VeltavanFragment)this.target).veltavanViewModel;
         // locationLive must hold a location here, or the getLatitude call throws
         // NullPointerException.
         Location location = (Location)viewModel.locationLive.d();
         double latitude = location.getLatitude();
         double longitude = location.getLongitude();
         // Coordinates are stored as text via String.valueOf, so 45.5 becomes "45.5"; the record
         // is chosen by itemId, and the boolean result picks the success or the error message.
         if (viewModel.dbHelper.updatePdRCoordById(viewModel.itemId, String.valueOf(latitude), String.valueOf(longitude))) {
            viewModel.updateSuccessEvent.l(2131821057);
         } else {
            viewModel.updateErrorEvent.l(2131820717);
         }
      }

   }
}
