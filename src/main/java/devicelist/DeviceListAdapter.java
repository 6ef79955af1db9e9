/*
 * Shows Bluetooth devices in a RecyclerView, one row per entry of the public devices list, which
 * the adapter only reads and never fills. Each bound row shows the device name, or a fixed
 * fallback text, and its MAC address, and gets a click handler built from the row holder and this
 * adapter.
 */
package devicelist;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import S0.a0_2;

import app.clicks.ClickDispatcher;

import bledevices.DeviceRowBinding;
import bledevices.ViewHolder;

/**
 * The BLE devices found by the scan; a row click opens the reader connection
 * (app.clicks.ClickDispatcher kind 2).
 */
public final class DeviceListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Starts empty, so the count is 0 until a caller puts devices here; rows read it by position
     * at each bind.
     */
    public List<BluetoothDevice> devices = new ArrayList<>();

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // One kind of row, so viewType is not used.
        return new ViewHolder(DeviceRowBinding.create(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(a0_2 holder, int position) {
        ViewHolder row = (ViewHolder) holder;
        BluetoothDevice device = devices.get(position);
        String name = null;
        // From Android 12 on, reading the name needs BLUETOOTH_CONNECT; without it getName is not
        // called and name stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            name = device.getName();
        }
        // A null name, from a missing permission or a device with no known name, shows the
        // fallback text.
        row.binding.nameText.setText(name == null ? "Dispositivo sconosciuto" : name);
        row.binding.macText.setText(device.getAddress());
        // A new listener is set on every bind because a recycled holder is reused for another
        // position.
        row.binding.root.setOnClickListener(new ClickDispatcher(2, row, this, false));
    }
}
