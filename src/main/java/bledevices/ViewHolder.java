package bledevices;

import android.view.View;

import S0.a0_2;

/** Row of the BLE device list: the row view and its name and MAC address texts. */
public final class ViewHolder extends a0_2 {

    public final DeviceRowBinding binding;

    public ViewHolder(DeviceRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
