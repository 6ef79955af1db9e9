/*
 * A shared click listener for two adapters, with the behavior fixed by which constructor was used.
 * On a GalleryAdapter row, a click toggles the row's Event selection, rebinds the row, and reports
 * the change to the OnItemSelectionListener held in the adapter's extras, if there is one. On a
 * HardwareListAdapter row, a click navigates to the device dialog with the entry at that row, its
 * address, and a flag taken from the state string.
 */
package app.shim;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import app.device.GalleryAdapter;
import app.device.HardwareListAdapter;
import app.recycler.AdapterDataHolder;
import app.routing.DialogShower;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.core.Event;

import java.io.Serializable;
import java.util.ArrayList;

public final class EventClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, to 0 for gallery and 1 for hardware; onClick sends any
     * non-zero value down the hardware path.
     */
    public final int kind;
    public final AdapterDataHolder host;
    public final int position;
    public final Object payload;

    public EventClickListener(GalleryAdapter adapter, Event event, int position) {
        this.kind = 0;
        this.host = adapter;
        this.payload = event;
        this.position = position;
    }

    public EventClickListener(HardwareListAdapter adapter, int position, String hardwareState) {
        this.kind = 1;
        this.host = adapter;
        this.position = position;
        this.payload = hardwareState;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                Event event = (Event) payload;
                GalleryAdapter galleryAdapter = (GalleryAdapter) host;
                int pos = position;

                boolean isSelected = !event.isSelected();
                event.setSelected(isSelected);

                // Notify the adapter so the item view is rebound
                galleryAdapter.refreshItem(pos);

                // extras is cast here, so it must hold an OnItemSelectionListener or null.
                OnItemSelectionListener listener = (OnItemSelectionListener) galleryAdapter.extras;
                if (listener != null) {
                    // Reports the new state; for example, a row that was selected reports false.
                    listener.onSelectionChanged(pos, isSelected);
                }
                return;
            }
            default: {
                String hardwareState = (String) payload;
                HardwareListAdapter hardwareAdapter = (HardwareListAdapter) host;
                int pos = position;

                Bundle args = new Bundle();
                // entries and notes are read at the same pos, so they must stay parallel to the
                // rows.
                args.putSerializable("SelectedDevice", (Serializable) ((ArrayList) hardwareAdapter.entries).get(pos));
                args.putString("macAddress", (String) ((ArrayList) hardwareAdapter.notes).get(pos));
                // The flag is true unless the state starts with 'A', so "A1" gives false and "B"
                // gives true; an empty state throws StringIndexOutOfBoundsException.
                args.putBoolean("isDordeMex", hardwareState.charAt(0) != 'A');

                DialogShower navController = Navigation.findNavController(v);
                navController.navigate(R.id.deviceDialogFragment, args, null);
                return;
            }
        }
    }
}
