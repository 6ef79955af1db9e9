/*
 * Observes two LiveData streams of DeviceScanFragment, chosen by type. Type 0 receives the search
 * text and filters the adapter's visible device list. Any other type receives the scanning flag
 * and toggles the search box, the action button's label and the adapter's payload flag.
 */
package horus.support;

import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.horusmanager.DeviceScanFragment;
import com.pridevan.sigmanota.horusmanager.R;

import app.device.HardwareListAdapter;

import java.util.ArrayList;
import java.util.Locale;

public final class ScanFragmentObserver implements Observer {
    public final DeviceScanFragment fragment;
    public final int type;

    public ScanFragmentObserver(DeviceScanFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        String filterChunk;
        switch (type) {
            case 0: {
                filterChunk = (String) value;
                // descriptions and addresses are read as parallel lists, where index i of each
                // belongs to the same device; entries and notes hold the visible subset in the
                // same pairing.
                HardwareListAdapter adapter = fragment.adapter;
                ArrayList notes = (ArrayList) adapter.notes;
                ArrayList descriptions = (ArrayList) adapter.descriptions;
                ArrayList targets = (ArrayList) adapter.entries;
                // Only the term is upper-cased, and ids are compared as they are, so lowercase
                // letters in an id never match a letter in the term. An empty term matches every
                // id and restores all devices.
                String searchTerm = filterChunk.toUpperCase(Locale.ROOT);

                for (int i = 0; i < descriptions.size(); i++) {
                    Object desc = descriptions.get(i);
                    DeviceInfo device = (DeviceInfo) desc;
                    String note = (String) ((ArrayList) adapter.addresses).get(i);

                    // Devices that do not match are removed, and matching ones are re-added at the
                    // end, so the visible order can drift from the scan order. The contains check
                    // stops a device from being listed twice.
                    if (!device.getId().contains(searchTerm)) {
                        targets.remove(device);
                        notes.remove(note);
                    } else if (!targets.contains(device)) {
                        targets.add(device);
                        notes.add(note);
                    }
                }

                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                Boolean scanning = (Boolean) value;
                DeviceScanFragment fragment = this.fragment;
                ((TextInputEditText) fragment.binding.tertiary)
                        .setEnabled(!scanning);
                // While scanning, the search box is disabled and the button reads update_devices.
                // The payload flag is set before notifyDataSetChanged so that the rebound rows see
                // it.
                if (scanning) {
                    ((ExtendedFloatingActionButton) fragment.binding.primary)
                            .setText(fragment.getString(R.string.update_devices));
                    HardwareListAdapter adapter = fragment.adapter;
                    adapter.payload = Boolean.FALSE;
                    adapter.notifyDataSetChanged();
                } else {
                    ((ExtendedFloatingActionButton) fragment.binding.primary)
                            .setText(fragment.getString(R.string.scan_devices));
                    HardwareListAdapter adapter = fragment.adapter;
                    adapter.payload = Boolean.TRUE;
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }
}
