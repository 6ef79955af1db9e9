/*
 * Reacts to values emitted for the container screen. A single class serves several observed
 * sources, and the kind given at construction picks the behaviour. Integer values are string
 * resource ids and String values are ready text, both shown as snackbars. Boolean values gate
 * navigation to the warehousing or edit screen, or choose which location dialog appears. A
 * Location starts reverse geocoding on a background thread, which stores a match in the view
 * model's address field and reports TRUE or FALSE on addressSource. Kind 4 reads that address
 * field and locationSource when its Boolean is TRUE. A null value is ignored in every branch.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.shim.BaseNavigationFragment;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ContenitoreObserver implements E_2 {

    public final int kind;
    public final ContenitoreFragment fragment;

    public ContenitoreObserver(ContenitoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                Location location = (Location) obj;
                ContenitoreFragment contenitoreFragment = this.fragment;
                if (location != null) {
                    ContenitoreSingoloFragmentViewModel locationViewModel = contenitoreFragment.viewModel;
                    Context context = contenitoreFragment.context;
                    D_2 liveData = locationViewModel.addressSource;
                    // The geocoder is built on the calling thread. The location is re-read from
                    // locationSource rather than taken from obj, so the thread works on the
                    // holder's current value.
                    Geocoder geocoder = new Geocoder(context);
                    Location value = (Location) locationViewModel.locationSource.d();
                    // The lookup runs off the main thread; l posts its result to the main thread.
                    new Thread(() -> {
                        try {
                            // Asks for up to 15 candidate addresses. AddressFilter(0) then narrows
                            // them, and the first survivor becomes the view model's address.
                            List<Address> fromLocation = geocoder.getFromLocation(value.getLatitude(), value.getLongitude(), 15);
                            List<Address> matches = fromLocation == null ? null
                                    : fromLocation.stream().filter(new AddressFilter(0)).collect(Collectors.toList());
                            // No usable address for this position
                            if (matches == null || matches.isEmpty()) {
                                liveData.l(Boolean.FALSE);
                                return;
                            }
                            locationViewModel.address = matches.get(0);
                            liveData.l(Boolean.TRUE);
                        } catch (IOException unused) {
                            liveData.l(Boolean.FALSE);
                        }
                    }).start();
                    return;
                }
                contenitoreFragment.getClass();
                return;
            case 1:
                Integer num = (Integer) obj;
                ContenitoreFragment contenitoreFragment2 = this.fragment;
                if (num != null) {
                    // Kinds 1 and 6 behave the same: a non-null resource id is resolved to text
                    // and shown through showSnackbarWithDuration with -1. Kind 2 uses showSnackbar
                    // with no duration.
                    contenitoreFragment2.showSnackbarWithDuration(contenitoreFragment2.context.getString(num.intValue()), -1);
                    return;
                } else {
                    contenitoreFragment2.getClass();
                    return;
                }
            case 2:
                Integer num2 = (Integer) obj;
                if (num2 != null) {
                    ContenitoreFragment contenitoreFragment3 = this.fragment;
                    contenitoreFragment3.showSnackbar(contenitoreFragment3.context.getString(num2.intValue()));
                    return;
                }
                return;
            case 3:
                Boolean bool = (Boolean) obj;
                ContenitoreFragment contenitoreFragment4 = this.fragment;
                contenitoreFragment4.getClass();
                if (bool != null && bool.booleanValue()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("idContenitore", contenitoreFragment4.viewModel.idContenitore);
                    // The confirm button is made clickable again before navigating, as the dialog
                    // listeners also do on cancel or no.
                    contenitoreFragment4.binding.confirmButton.setClickable(true);
                    contenitoreFragment4.navigateToAction(R.id.action_contenitoreFragment_to_warehousingFragment, bundle);
                    return;
                }
                return;
            case 4:
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null) {
                    boolean booleanValue = bool2.booleanValue();
                    ContenitoreFragment contenitoreFragment5 = this.fragment;
                    if (booleanValue) {
                        // TRUE means an address is stored in viewModel.address. The dialog shows
                        // country, city, street and number. Yes saves address and coordinates
                        // through GpsDialogListener kind 2. The neutral button calls saveLocation
                        // through kind 1. No re-enables the confirm button.
                        Location value2 = (Location) contenitoreFragment5.viewModel.locationSource.d();
                        Double valueOf = Double.valueOf(value2.getLatitude());
                        Double valueOf2 = Double.valueOf(value2.getLongitude());
                        Address address = contenitoreFragment5.viewModel.address;
                        String countryCode = Objects.toString(address.getCountryCode(), "");
                        String locality = Objects.toString(address.getLocality(), "");
                        String thoroughfare = address.getThoroughfare();
                        String subThoroughfare = Objects.toString(address.getSubThoroughfare(), "");
                        // A missing address part is shown empty.
                        String str = contenitoreFragment5.context.getString(R.string.alert_gps_fail_title) + "\n" + contenitoreFragment5.context.getString(R.string.menu_pdr_addpdr_indicaCountryCode) + ": " + countryCode + "\n" + contenitoreFragment5.context.getString(R.string.menu_pdr_addpdr_indicaCity) + ": " + locality + "\n" + contenitoreFragment5.context.getString(R.string.menu_pdr_addpdr_indicaStreet) + ": " + thoroughfare + "\n" + contenitoreFragment5.context.getString(R.string.menu_pdr_addpdr_indicaNumber) + ": " + subThoroughfare;
                        new AlertDialog.Builder(contenitoreFragment5.context).setOnCancelListener(new DialogCancelListener(1, contenitoreFragment5)).setMessage(str).setPositiveButton(android.R.string.yes, new GpsDialogListener(contenitoreFragment5, valueOf, valueOf2, 2)).setNeutralButton("Solo coordinate GPS", new GpsDialogListener(contenitoreFragment5, valueOf, valueOf2, 1)).setNegativeButton(android.R.string.no, new WarehouseDialogListener(contenitoreFragment5, 2)).show();
                        return;
                    }
                    // FALSE, from no match or a geocoder error, offers the coordinates alone. Yes
                    // calls saveLocation through GpsDialogListener kind 0, while no or cancel
                    // re-enables the confirm button.
                    Location value3 = (Location) contenitoreFragment5.viewModel.locationSource.d();
                    Double valueOf3 = Double.valueOf(value3.getLatitude());
                    Double valueOf4 = Double.valueOf(value3.getLongitude());
                    new AlertDialog.Builder(contenitoreFragment5.context).setOnCancelListener(new DialogCancelListener(0, contenitoreFragment5)).setMessage(contenitoreFragment5.context.getString(R.string.menu_pdr_addpdr_gpsToAddress) + "\n" + contenitoreFragment5.context.getString(R.string.alert_gps_warning1)).setPositiveButton(android.R.string.yes, new GpsDialogListener(contenitoreFragment5, valueOf3, valueOf4, 0)).setNegativeButton(android.R.string.no, new WarehouseDialogListener(contenitoreFragment5, 0)).show();
                    return;
                }
                return;
            case 5:
                String str2 = (String) obj;
                BaseNavigationFragment baseNavigationFragment = this.fragment;
                if (str2 != null) {
                    // Text arriving as a String is shown as given, with no resource lookup.
                    baseNavigationFragment.showSnackbarWithDuration(str2, -1);
                    return;
                } else {
                    baseNavigationFragment.getClass();
                    return;
                }
            case 6:
                Integer num3 = (Integer) obj;
                ContenitoreFragment contenitoreFragment6 = this.fragment;
                if (num3 != null) {
                    contenitoreFragment6.showSnackbarWithDuration(contenitoreFragment6.context.getString(num3.intValue()), -1);
                    return;
                } else {
                    contenitoreFragment6.getClass();
                    return;
                }
            default:
                Boolean bool3 = (Boolean) obj;
                ContenitoreFragment contenitoreFragment7 = this.fragment;
                contenitoreFragment7.getClass();
                if (bool3 != null && bool3.booleanValue()) {
                    // The checkModificaContenitore preference is set with apply, which returns
                    // before the write reaches disk. Only the container id is then passed to the
                    // edit screen.
                    SharedPreferences.Editor editor = contenitoreFragment7.preferencesManager.sharedPreferences.edit();
                    editor.putBoolean("checkModificaContenitore", true);
                    editor.apply();
                    ContenitoreSingoloFragmentViewModel locationViewModel2 = contenitoreFragment7.viewModel;
                    locationViewModel2.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("idContenitore", locationViewModel2.idContenitore);
                    contenitoreFragment7.navigateToAction(R.id.action_contenitoreFragment_to_modificaContenitoreFragment, bundle2);
                    return;
                }
                return;
        }
    }
}
