package ble;

import android.bluetooth.BluetoothDevice;

import ble.reader.GattClient;

/** The reader connection as the device list opens it (see GattClient). */
public class BleConnection extends GattClient {

    public BleConnection(BluetoothDevice device) {
        super(device);
    }
}
