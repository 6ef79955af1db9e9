/*
 * One click handler shared by several screens. Kind picks the action and target is cast to the
 * matching type, so a mismatched pair throws ClassCastException on click. Kind 0 flips the
 * scanner's secondaryState, 1 saves a photo through MediaStore, and 2 opens the scanner with path
 * 4. Kind 3 updates a date picker, 4 clears a text field, 5 calls u on its target and 6 toggles
 * password masking. Kind 7 navigates, and 8 and the default open a map screen only when usable
 * coordinates exist.
 */
package app.scanner;

import app.ticket.map.DelegateHub;

import app.ticketlist.TicketsListPeriodicViewModel;

import notperiodic.TicketsListNotPeriodicViewModel;

import M0.w_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.D_2;

import com.google.android.material.datepicker.p_2;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.codescanner.CodeScannerFragment;
import com.pridevan.sigmanota.presentation.main.fragments.photo.PhotoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercaelettronica.RicercaElettronicaFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketslistnotperiodic.TicketsListNotPeriodicFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketslistperiodic.TicketsListPeriodicFragment;

import g3.i;
import g3.u_2;


public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final D_2 stateLiveData = (D_2) ((CodeScannerFragment) target).viewModel.secondaryState;
                // A null current value counts as false, so the first click on an unset state
                // stores true.
                stateLiveData.k(!(stateLiveData.d() != null ? ((boolean) stateLiveData.d()) : false));
            }
            break;
            case 1: {

                PhotoFragment capture = (PhotoFragment) target;

                ContentValues photoData = new ContentValues();
                // Must run before displayName is read, or the entry would get the previous name.
                capture.photoViewModel.generateFileName();
                photoData.put(MediaStore.MediaColumns.DISPLAY_NAME, capture.photoViewModel.displayName);
                photoData.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH was added to MediaStore in API 29. The image lands under
                // DCIM/SigmaNota/ inside the external images collection.
                photoData.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/SigmaNota/");

                ContentResolver contentResolver = capture.context.getContentResolver();
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                app.camera.ImageCapture.OutputFileOptions contentValues = new app.camera.ImageCapture.OutputFileOptions(contentResolver, contentUri, photoData);

                // The save request passes these output options, the fragment's cameraExecutor and
                // a DelegateHub of kind 13 holding the fragment.
                capture.imageCapture.F(contentValues, capture.cameraExecutor, new DelegateHub(13, capture));
            }
            break;
            case 2: {

                RicercaElettronicaFragment fragment = (RicercaElettronicaFragment) target;

                Bundle bundle = new Bundle();
                // Path 4 makes CodeScannerObserver send the scanned code through its horus and
                // container database checks rather than a direct navigation.
                bundle.putInt("path", 4);
                fragment.navigateToAction(2131230917, bundle);
            }
            break;
            case 3: {

                p_2 picker = (p_2) target;

                picker.A1.setEnabled(picker.X().b != null);
                picker.y1.toggle();
                // Alternates between 0 and 1 on each click; any starting value other than 1
                // becomes 1.
                picker.n1 = (picker.n1 == 1) ? 0 : 1;
                picker.d0(picker.y1);

                picker.b0();
            }
            break;
            case 4: {

                g3.c_2 clearer = (g3.c_2) target;

                // With no text field attached, the click does nothing, including the later q()
                // call.
                if (clearer.i == null) return;

                Editable text = clearer.i.getText();
                if (text != null) text.clear();

                clearer.q();
            }
            break;
            case 5: {
                ((i) target).u();
            }
            break;
            case 6: {

                u_2 t = (u_2) target;

                if (t.f == null) return;

                // getSelectionEnd returns -1 when there is no selection, which is why the restore
                // below is guarded by selection >= 0.
                int selection = t.f.getSelectionEnd();

                // A masked field becomes plain text; any other method, including none, becomes
                // masked, so repeated clicks alternate.
                if (t.f != null && t.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    t.f.setTransformationMethod(null);

                } else t.f.setTransformationMethod(PasswordTransformationMethod.getInstance());

                if (selection >= 0) t.f.setSelection(selection);
                t.q();
            }
            break;
            case 7: {
                w_2 navController = (w_2) target;
                int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;

                // Navigates with no arguments and no navigation options.
                navController.a(2131231861, null, null);
            }
            break;
            case 8: {
                TicketsListNotPeriodicFragment fragment = (TicketsListNotPeriodicFragment) target;

                TicketsListNotPeriodicViewModel viewModel = fragment.viewModel;

                // The message shows only when both coordinate pairs are unusable. A pair is
                // unusable if either list is null or empty, or allNull returns true for it. For
                // example, empty primary latitudes with non-empty alternates that allNull rejects
                // still navigates.
                if ((viewModel.latitudes == null || viewModel.latitudes.isEmpty()
                        || TicketsListNotPeriodicViewModel.allNull(viewModel.latitudes)
                        || viewModel.longitudes == null || viewModel.longitudes.isEmpty()
                        || TicketsListNotPeriodicViewModel.allNull(viewModel.longitudes))
                        && ((viewModel.alternateLatitudes == null || viewModel.alternateLatitudes.isEmpty()
                        || TicketsListNotPeriodicViewModel.allNull(viewModel.alternateLatitudes)
                        || (viewModel.alternateLongitudes == null) || viewModel.alternateLongitudes.isEmpty()
                        || TicketsListNotPeriodicViewModel.allNull(viewModel.alternateLongitudes)))) {
                    fragment.showSnackbarWithDuration(fragment.m(2131820736), -1);
                } else fragment.navigateToAction(2131230972, null);
            }
            break;
            // Covers kind 9 and above, and negative kinds. It applies the same coordinate rule as
            // kind 8 to the periodic list view model but navigates to a different destination.
            default: {
                TicketsListPeriodicFragment fragment = (TicketsListPeriodicFragment) target;

                TicketsListPeriodicViewModel viewModel = fragment.viewModel;

                if ((viewModel.latitudes == null || viewModel.latitudes.isEmpty()
                        || TicketsListPeriodicViewModel.allNull(viewModel.latitudes)
                        || viewModel.longitudes == null || viewModel.longitudes.isEmpty()
                        || TicketsListPeriodicViewModel.allNull(viewModel.longitudes))
                        && ((viewModel.alternateLatitudes == null || viewModel.alternateLatitudes.isEmpty()
                        || TicketsListPeriodicViewModel.allNull(viewModel.alternateLatitudes)
                        || (viewModel.alternateLongitudes == null) || viewModel.alternateLongitudes.isEmpty()
                        || TicketsListPeriodicViewModel.allNull(viewModel.alternateLongitudes)))) {
                    fragment.showSnackbarWithDuration(fragment.m(2131820736), -1);
                } else fragment.navigateToAction(2131230976, null);
            }
        }
    }
}
