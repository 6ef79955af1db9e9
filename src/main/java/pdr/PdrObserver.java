/*
 * Observes values for a PdrFragment and reacts by the action code fixed at construction. Action 0
 * reverse-geocodes the last location on a worker thread, then posts the address and a success flag
 * back to the main thread. Actions 1 and 2 show an alert for a string resource id, and action 3
 * navigates with the stored arguments once a true saved flag arrives. Any other action opens a
 * dialog whose buttons pass the save on to PdrGpsDialogListener, or only make the fab clickable
 * again through PdrDialogOkListener and PdrDialogCancelListener.
 */
package pdr;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridevan.sigmanota.presentation.main.fragments.pdr.PdrFragment;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.alert.AlertBuilder;
import app.clicks.AddressFilter;
import app.collections.AlertFactory;

public final class PdrObserver implements Observer {
    public final int action;
    public final PdrFragment fragment;

    public PdrObserver(PdrFragment pdrFragment, int i) {
        this.action = i;
        this.fragment = pdrFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Bundle bundle;
        int i = this.action;
        PdrFragment pdrFragment = this.fragment;
        switch (i) {
            case 0:
                Location location = (Location) obj;
                // A null location is ignored.
                if (location == null) {
                    pdrFragment.getClass();
                    return;
                }
                PdrFragmentViewModel pdrFragmentViewModel = pdrFragment.viewModel;
                Context context = pdrFragment.context;
                D_2 geocodeResult = pdrFragmentViewModel.geocodeResult;
                Geocoder geocoder = new Geocoder(context);
                // The coordinates geocoded come from lastLocation, read here before the thread
                // starts, not from obj.
                Location location2 = (Location) pdrFragmentViewModel.lastLocation.d();
                // Results go through a main-looper Handler, so the holders change on the main
                // thread while the blocking Geocoder call runs on the worker thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Each non-null location starts a new thread.
                new Thread(() -> {
                    try {
                        // Asks for at most 15 candidate addresses.
                        List<Address> fromLocation = geocoder.getFromLocation(location2.getLatitude(), location2.getLongitude(), 15);
                        // A null list, an empty filtered list and an IOException each post FALSE
                        // and leave address unchanged.
                        if (fromLocation == null) {
                            mainHandler.post(() -> geocodeResult.l(Boolean.FALSE));
                            return;
                        }
                        List list = (List) fromLocation.stream().filter(new AddressFilter(3)).collect(Collectors.toList());
                        // No usable address found for this position
                        if (list.isEmpty()) {
                            mainHandler.post(() -> geocodeResult.l(Boolean.FALSE));
                            return;
                        }
                        // The first address that passes AddressFilter is used.
                        Address address = (Address) list.get(0);
                        // address is set before geocodeResult turns TRUE, inside one runnable, so
                        // code that reacts to TRUE finds the address already there.
                        mainHandler.post(() -> {
                            pdrFragmentViewModel.address.l(address);
                            geocodeResult.l(Boolean.TRUE);
                        });
                    } catch (IOException unused) {
                        mainHandler.post(() -> geocodeResult.l(Boolean.FALSE));
                    }
                }).start();
                return;
            case 1:
                Integer num = (Integer) obj;
                if (num != null) {
                    AlertBuilder alertBuilder = AlertFactory.create();
                    alertBuilder.attach(pdrFragment.activity);
                    // The value is a string resource id resolved through the fragment's context; a
                    // null value shows nothing.
                    String string = pdrFragment.context.getString(num.intValue());
                    alertBuilder.textRes = 0;
                    alertBuilder.text = string;
                    alertBuilder.duration = -1;
                    alertBuilder.build().show();
                    return;
                }
                return;
            case 2:
                Integer num2 = (Integer) obj;
                if (num2 != null) {
                    AlertBuilder alertBuilder2 = AlertFactory.create();
                    alertBuilder2.attach(pdrFragment.activity);
                    String string2 = pdrFragment.context.getString(num2.intValue());
                    alertBuilder2.textRes = 0;
                    alertBuilder2.text = string2;
                    alertBuilder2.duration = -1;
                    // Differs from action 1 only in calling buildAlert() instead of build().
                    alertBuilder2.buildAlert().show();
                    return;
                }
                return;
            case 3:
                Boolean saved = (Boolean) obj;
                pdrFragment.getClass();
                // Null or false values are ignored; only TRUE goes on.
                if (saved == null || !saved.booleanValue()) {
                    return;
                }
                // The fab is made clickable again before navigating with the view model's pdrArgs.
                bundle = pdrFragment.viewModel.pdrArgs;
                ((FloatingActionButton) pdrFragment.binding.fab).setClickable(true);
                pdrFragment.navigateToAction(2131230883, bundle);
                return;
            default:
                Boolean bool = (Boolean) obj;
                // A null value does nothing; TRUE opens a three-button dialog that shows the
                // geocoded address, and FALSE opens a two-button dialog for coordinates only.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    if (booleanValue) {
                        // Both lastLocation and address must hold values here, or the reads below
                        // throw NullPointerException.
                        Location location3 = (Location) pdrFragment.viewModel.lastLocation.d();
                        Double latitude = location3.getLatitude();
                        Double longitude = location3.getLongitude();
                        Address address2 = (Address) pdrFragment.viewModel.address.d();
                        // Objects.toString shows a missing country, locality or street number as
                        // empty text.
                        String countryCode = Objects.toString(address2.getCountryCode(), "");
                        String locality = Objects.toString(address2.getLocality(), "");
                        String thoroughfare = address2.getThoroughfare();
                        String subThoroughfare = Objects.toString(address2.getSubThoroughfare(), "");
                        String string3 = pdrFragment.context.getString(2131820770);
                        // The message is a heading, then labelled country, locality, street and
                        // number lines; positive saves coordinates and address (action 0), neutral
                        // saves coordinates only (action 1), and negative or cancel only make the
                        // fab clickable again.
                        new AlertDialog.Builder(pdrFragment.context).setOnCancelListener(new PdrDialogCancelListener(pdrFragment, 0)).setMessage(string3 + "\n" + pdrFragment.context.getString(2131820978) + ": " + countryCode + "\n" + pdrFragment.context.getString(2131820652) + ": " + locality + "\n" + pdrFragment.context.getString(2131820808) + ": " + thoroughfare + "\n" + pdrFragment.context.getString(2131821015) + ": " + subThoroughfare).setPositiveButton(17039379, new PdrGpsDialogListener(pdrFragment, latitude, longitude, 0)).setNeutralButton("Solo coordinate GPS", new PdrGpsDialogListener(pdrFragment, latitude, longitude, 1)).setNegativeButton(17039369, new PdrDialogOkListener(pdrFragment, 1)).show();
                        return;
                    }
                    Location location4 = (Location) pdrFragment.viewModel.lastLocation.d();
                    Double latitude2 = location4.getLatitude();
                    Double longitude2 = location4.getLongitude();
                    // With no address, only coordinates can be saved: positive runs action 2, and
                    // negative or cancel make the fab clickable again.
                    new AlertDialog.Builder(pdrFragment.context).setOnCancelListener(new PdrDialogCancelListener(pdrFragment, 1)).setMessage(pdrFragment.context.getString(2131821003) + "\n" + pdrFragment.context.getString(2131820584)).setPositiveButton(17039379, new PdrGpsDialogListener(pdrFragment, latitude2, longitude2, 2)).setNegativeButton(17039369, new PdrDialogOkListener(pdrFragment, 0)).show();
                    return;
                }
                return;
        }
    }
}
