/*
 * Reacts to changes in the view model's observable values and updates the fragment's views,
 * dialogs and navigation, with type choosing which value an instance handles. Type 0 fills the
 * screen once the data is ready and then registers type 3 on locationLive and type 4 on
 * geocodeResultLive. Type 3 geocodes the location on a background thread and reports through
 * addressLive and geocodeResultLive, which type 4 then shows alongside the coordinates. The other
 * types copy text into a view, show a message, confirm coordinates in a dialog or navigate away
 * after a save.
 */
package veltavan;

import app.fragment.BaseFragment;

import app.clicks.DialogButtonListener;
import app.clicks.AddressFilter;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.presentation.main.fragments.veltavan.VeltavanFragment;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import app.collections.AlertFactory;
import app.alert.AlertBuilder;

public final class VeltavanObserver implements E_2 {
   // Selects which observed value this instance handles.
   public final int type;
   public final VeltavanFragment fragment;

   public VeltavanObserver(VeltavanFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   /**
    * Each case casts the value to its own expected type, so an instance registered on a value of
    * another type throws ClassCastException; a null value does nothing in every case.
    */
   @Override
   public final void a(Object value) {
      switch(this.type) {
      case 0: {
         Boolean ready = (Boolean)value;
         if (ready != null && ready) {
            VeltavanFragment host = this.fragment;
            String containerCode = host.veltavanViewModel.containerCode;
            String containerLabel;
            // A label is built only for a code that is non-null and not blank, e.g. "C12" gives
            // the resource text followed by ": C12"; otherwise the view is set to an empty string.
            if (containerCode != null && !containerCode.isEmpty() && !containerCode.trim().isEmpty()) {
               containerLabel = host.getString(2131820631) + ": " + containerCode;
            } else {
               containerLabel = "";
            }

            String serialNumber = host.veltavanViewModel.serialNumber;
            String serialLabel;
            if (serialNumber != null && !serialNumber.isEmpty() && !serialNumber.trim().isEmpty()) {
               serialLabel = host.getString(2131820891) + ": " + serialNumber;
            } else {
               serialLabel = "";
            }

            ((TextView)host.binding.amountText).setText(containerLabel);
            ((TextView)host.binding.licencePlate).setText(serialLabel);
            VeltavanViewModel viewModel = host.veltavanViewModel;
            String latitudeText = viewModel.latitudeText;
            // latitudeText and longitudeText must be non-null, since isEmpty is called on them
            // directly; only non-empty values are pushed into textLive and noteLive.
            if (!latitudeText.isEmpty()) {
               viewModel.textLive.l(latitudeText);
            }

            if (!viewModel.longitudeText.isEmpty()) {
               viewModel.noteLive.l(viewModel.longitudeText);
            }

            ((TextView)host.binding.weightLabel).setText("0");
            // The counter view is reset to "0" first, so a photoCount of zero or less still shows
            // a value; only a positive count also fills the label and puts the buttons in their
            // ready state, with clear disabled and read and send enabled.
            int photoCount = host.veltavanViewModel.photoCount;
            if (photoCount > 0) {
               ((TextView)host.binding.weightLabel).setText(String.valueOf(photoCount));
               // The first data label shows textLive's text, which may just have been filled from
               // latitudeText, and is left unchanged when that text is null.
               String text = (String)host.veltavanViewModel.textLive.d();
               if (text != null) {
                  ((TextView)host.binding.firstDataLabel).setText(text);
               }

               ((MaterialButton)host.binding.clearButton).setEnabled(false);
               ((FloatingActionButton)host.binding.readButton).setEnabled(true);
               ((FloatingActionButton)host.binding.sendButton).setEnabled(true);
            }

            // The type 3 and type 4 observers are attached only here, once the data is ready,
            // passing the view's lifecycle owner.
            host.veltavanViewModel.locationLive.e(host.getViewLifecycleOwner(), new VeltavanObserver(host, 3));
            host.veltavanViewModel.geocodeResultLive.e(host.getViewLifecycleOwner(), new VeltavanObserver(host, 4));
            return;
         }
         break;
      }
      case 1: {
         Integer messageId = (Integer)value;
         if (messageId != null) {
            // Type 1 and the default case build the same alert from a message id, differing only
            // in create versus createDefault.
            AlertBuilder builder = AlertFactory.createBuilder();
            BaseFragment base = this.fragment;
            builder.withContext(base.requireContext());
            String message = base.getString(messageId);
            builder.style = 0;
            builder.message = message;
            builder.duration = -1;
            builder.create().show();
            return;
         }
         break;
      }
      case 2: {
         String text = (String)value;
         if (text != null) {
            VeltavanFragment host = this.fragment;
            ((TextView)host.binding.firstDataValue).setText(text);
            host.veltavanViewModel.addressDisplay.j(host.getViewLifecycleOwner());
            return;
         }
         break;
      }
      case 3: {
         Location location = (Location)value;
         if (location != null) {
            VeltavanViewModel viewModel = this.fragment.veltavanViewModel;
            Context context = this.fragment.context;
            D_2 geocodeResult = viewModel.geocodeResultLive;
            // The Geocoder is built on the calling thread, but getFromLocation blocks, so the
            // lookup runs on a new thread.
            Geocoder geocoder = new Geocoder(context);
            // The coordinates come from locationLive as read at this moment, and this Location is
            // what the thread uses.
            Location current = (Location)viewModel.locationLive.d();

            new Thread(() -> {
            try {
               // Up to 15 candidates are requested and filtered, and the first survivor is kept.
               // A null result reports false. An empty result makes get(0) throw
               // IndexOutOfBoundsException, which reports false just as a geocoder IOException does.
               List<Address> results = geocoder.getFromLocation(current.getLatitude(), current.getLongitude(), 15);
               if (results == null) {
                  geocodeResult.l(false);
                  return;
               }
               Address address = (Address) ((List) results.stream().filter(new AddressFilter(1)).collect(Collectors.toList())).get(0);
               // addressLive is given the address before geocodeResult reports true, the order
               // type 4 relies on when it reads addressLive after seeing true.
               viewModel.addressLive.l(address);
               geocodeResult.l(true);
            } catch (IOException | IndexOutOfBoundsException e) {
               geocodeResult.l(false);
            }
            }).start();
         }

         return;
      }
      case 4: {
         Boolean found = (Boolean)value;
         VeltavanFragment host = this.fragment;
         // A false result still updates the coordinates and the buttons; only the address label
         // needs true together with a stored address.
         if (found != null) {
            if (found) {
               Address address = (Address)host.veltavanViewModel.addressLive.d();
               if (address != null) {
                  ((TextView)host.binding.firstDataLabel).setText(VeltavanViewModel.addressLine(address));
               }
            }

            // locationLive must be non-null here; each coordinate is shown after a leading space,
            // e.g. " 45.1".
            Location location = (Location)host.veltavanViewModel.locationLive.d();
            ((TextView)host.binding.firstDataValue).setText(" " + location.getLatitude());
            ((TextView)host.binding.lastKmValue).setText(" " + location.getLongitude());
            host.helper.ensureSessionName();
            ((MaterialButton)host.binding.clearButton).setEnabled(false);
            ((FloatingActionButton)host.binding.readButton).setEnabled(true);
            ((FloatingActionButton)host.binding.sendButton).setEnabled(true);
         }

         return;
      }
      case 5: {
         String text = (String)value;
         if (text != null) {
            VeltavanFragment host = this.fragment;
            ((TextView)host.binding.lastKmValue).setText(text);
            host.veltavanViewModel.longitudeLive.j(host.getViewLifecycleOwner());
            return;
         }
         break;
      }
      case 6: {
         String text = (String)value;
         if (text != null) {
            VeltavanFragment host = this.fragment;
            ((TextView)host.binding.firstDataLabel).setText(text);
            host.veltavanViewModel.addressTextLive.j(host.getViewLifecycleOwner());
            return;
         }
         break;
      }
      case 7: {
         String text = (String)value;
         if (text != null) {
            // After the text is set, the cursor is moved to its end, e.g. index 3 for "123", so
            // typing continues after it.
            VeltavanFragment host = this.fragment;
            ((TextInputEditText)host.binding.odometerInput).setText(text);
            ((TextInputEditText)host.binding.odometerInput).setSelection(text.length());
            host.veltavanViewModel.noteLive.j(host.getViewLifecycleOwner());
            return;
         }
         break;
      }
      case 8: {
         String text = (String)value;
         if (text != null) {
            VeltavanFragment host = this.fragment;
            ((TextView)host.binding.firstDataLabel).setText(text);
            host.veltavanViewModel.noteLive.j(host.getViewLifecycleOwner());
            return;
         }
         break;
      }
      case 9: {
         Integer messageId = (Integer)value;
         if (messageId != null) {
            VeltavanFragment host = this.fragment;
            // Unlike type 1 and the default case, this message goes to a snackbar with duration -1
            // instead of an alert.
            host.showSnackbarWithDuration(host.getString(messageId), -1);
            return;
         }
         break;
      }
      // This navigates with the same action and bundle as VeltavanClickListener mode 1.
      case 10: {
         Boolean navigate = (Boolean)value;
         if (navigate != null && navigate) {
            this.fragment.navigateToAction(2131230873, this.fragment.veltavanViewModel.buildResultBundle());
            return;
         }
         break;
      }
      case 11: {
         Boolean saved = (Boolean)value;
         if (saved != null && saved) {
            VeltavanFragment host = this.fragment;
            // Clearing helper.value drops the pending request that the save click hands to
            // DispatchTask, so a later save reads null.
            host.helper.value = null;
            host.showSnackbar(host.getString(2131820623));
            VeltavanViewModel viewModel = host.veltavanViewModel;
            Bundle bundle = new Bundle();
            bundle.putString("idContenitore", viewModel.containerId);
            bundle.putString("idEle", viewModel.elementId);
            // After a save this goes to a different action than type 10 and the next-screen click,
            // carrying only the container and element ids.
            host.navigateToAction(2131230872, bundle);
            return;
         }
         break;
      }
      case 12: {
         Boolean confirm = (Boolean)value;
         if (confirm != null && confirm) {
            VeltavanFragment host = this.fragment;
            // locationLive must be non-null. The positive button stores these coordinates through
            // VeltavanDialogClickListener mode 0.
            Location location = (Location)host.veltavanViewModel.locationLive.d();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            (new AlertDialog.Builder(host.context)).setMessage(host.context.getString(2131820770) + "\n" + host.context.getString(2131820832) + " " + latitude + "\n" + host.context.getString(2131820838) + " " + longitude + "\n").setPositiveButton(17039379, new VeltavanDialogClickListener(0, host)).setNegativeButton(17039369, new DialogButtonListener(1)).show();
            return;
         }
         break;
      }
      default: {
         // Any type not listed above lands here and treats the value as a message id.
         Integer messageId = (Integer)value;
         if (messageId != null) {
            AlertBuilder builder = AlertFactory.createBuilder();
            BaseFragment base = this.fragment;
            builder.withContext(base.requireContext());
            String message = base.getString(messageId);
            builder.style = 0;
            builder.message = message;
            builder.duration = -1;
            builder.createDefault().show();
         }
      }
      }

   }
}
