package tasks;

import android.bluetooth.BluetoothGattDescriptor;

import ble.reader.BleDeviceConnection;
import ble.reader.GattCallbackAdapter;

/**
 * Runs on the main thread after the reader's notify descriptor was written (kind 1): the
 * connection is ready, or it is closed when the write failed.
 */
public final class DescriptorWriteTask implements Runnable {

    public final int status;
    public final int kind;
    public final GattCallbackAdapter callback;
    public final BluetoothGattDescriptor descriptor;

    public DescriptorWriteTask(int status, int kind, GattCallbackAdapter callback, BluetoothGattDescriptor descriptor) {
        this.status = status;
        this.kind = kind;
        this.callback = callback;
        this.descriptor = descriptor;
    }

    @Override
    public void run() {
        BleDeviceConnection connection = (BleDeviceConnection) callback.target;
        if (status != 0) {
            connection.disconnect();
            return;
        }
        if (connection.listener != null) {
            connection.listener.opened(0);
        }
    }
}
