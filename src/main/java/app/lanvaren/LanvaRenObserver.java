/*
 * Each observer's kind picks how one view-model value updates the new-PdR form. Index values fill
 * the client, zone and town fields from the view model's name lists. A Location is turned into
 * street and number by a background Geocoder lookup, and status values become snackbars or a
 * return to the previous screen. Every kind does nothing while the fragment has no binding.
 * Dependent fields read the parent's stored index through LanvaRenViewModel.indexOf, so a zone or
 * town is shown only while its client or nation is chosen.
 */
package app.lanvaren;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.E_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.lanvaren.LanvaRenFragment;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import androidx.navigation.Navigation;

/**
 * The new-PdR form's observers. 0: the lists are loaded: the client passed by the caller is
 * chosen. 1-3: a client, zone or town was chosen: its name goes in its field (a new client clears
 * the zone). 4: a GPS position: its address fills street and number (android.location.Geocoder).
 * 5: no address for the position. 6: saved: back to the previous screen. 7, 8: a message.
 */
public final class LanvaRenObserver implements E_2 {
    public final LanvaRenFragment fragment;
    public final int kind;

    public LanvaRenObserver(LanvaRenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        LanvaRenViewModel viewModel = fragment.viewModel;
        if (fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0: {
                String client = viewModel.idClienteUtenteSelezionato;
                // The caller's client is selected only when it is among idSezioni and no client is
                // chosen yet, so a choice the user already made is kept.
                if (client != null && viewModel.idSezioni != null && viewModel.idSezioni.contains(client)
                        && LanvaRenViewModel.indexOf(viewModel.sectionIndex) < 0) {
                    viewModel.sectionIndex.k(viewModel.idSezioni.indexOf(client));
                }
                return;
            }
            case 1: {
                // A null value counts as -1, meaning no choice.
                int index = value == null ? -1 : (Integer) value;
                if (index >= 0) {
                    ((TextView) fragment.binding.zonaInput).setText((CharSequence) viewModel.nomiZone.get(index));
                    ((TextView) fragment.binding.sottozonaInput).setText("");
                    // A new client invalidates the zone, so the chosen zone is reset to -1, but
                    // only when one was set.
                    if (LanvaRenViewModel.indexOf(viewModel.zoneIndex) >= 0) {
                        viewModel.zoneIndex.k(-1);
                    }
                }
                return;
            }
            case 2: {
                int index = value == null ? -1 : (Integer) value;
                int client = LanvaRenViewModel.indexOf(viewModel.sectionIndex);
                // The zone name comes from the chosen client's sublist: client 1 and zone 3 read
                // zoneNames.get(1).get(3).
                if (index >= 0 && client >= 0) {
                    ((TextView) fragment.binding.sottozonaInput).setText((CharSequence) ((List) viewModel.zoneNames.get(client)).get(index));
                }
                return;
            }
            case 3: {
                int index = value == null ? -1 : (Integer) value;
                int nation = LanvaRenViewModel.indexOf(viewModel.localityIndex);
                // The same rule as for the zone applies: both the town and its nation must have a
                // non-negative index.
                if (index >= 0 && nation >= 0) {
                    ((TextView) fragment.binding.comuneInput).setText((CharSequence) ((List) viewModel.localityNames.get(nation)).get(index));
                }
                return;
            }
            case 4: {
                Location location = (Location) value;
                if (location == null) {
                    return;
                }
                // The lookup runs off the main thread; its result is shown on the main thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Each new position starts its own thread.
                new Thread(() -> {
                    List<Address> lookup;
                    try {
                        // At most one address is asked for, and an IOException or
                        // IllegalArgumentException is treated the same as no address.
                        lookup = new Geocoder(fragment.context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    } catch (IOException | IllegalArgumentException e) {
                        lookup = null;
                    }
                    List<Address> found = lookup;
                    mainHandler.post(() -> {
                        // The binding is checked again because the view can be gone by the time
                        // the lookup ends.
                        if (fragment.binding == null) {
                            return;
                        }
                        // An address without a street name counts as not found.
                        if (found == null || found.isEmpty() || found.get(0).getThoroughfare() == null) {
                            viewModel.geocodeStatus.k(Boolean.FALSE);
                            return;
                        }
                        Address address = found.get(0);
                        viewModel.address.k(address);
                        android.view.View root = (android.view.View) fragment.binding.root;
                        ((TextView) root.findViewById(2131231438)).setText(address.getThoroughfare());
                        // Without a house number, the number field keeps its previous text.
                        if (address.getSubThoroughfare() != null) {
                            ((TextView) root.findViewById(2131231672)).setText(address.getSubThoroughfare());
                        }
                        viewModel.geocodeStatus.k(Boolean.TRUE);
                    });
                }).start();
                return;
            }
            case 5:
                if (Boolean.FALSE.equals(value)) {
                    fragment.showSnackbar(fragment.getString(R.string.alert_gps_fail_title));
                }
                return;
            case 6:
                if (Boolean.TRUE.equals(value)) {
                    fragment.showSnackbar(fragment.getString(R.string.salvataggio_riuscito));
                    Navigation.findNavController((android.view.View) fragment.binding.root).popBackStack();
                }
                return;
            default:
                // An Integer is read as a string resource id, any other non-null value is shown as
                // its text, and null shows nothing.
                if (value instanceof Integer) {
                    fragment.showSnackbar(fragment.getString((Integer) value));
                } else if (value != null) {
                    fragment.showSnackbar(String.valueOf(value));
                }
        }
    }
}
