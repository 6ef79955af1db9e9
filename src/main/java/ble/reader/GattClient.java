package ble.reader;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/**
 * The reader connection as the session code names it: the same connection as
 * BleDeviceConnection (its GATT, the notify and write characteristics, the chunk queue),
 * with the reader service's UUIDs under their command/data line names.
 */
public class GattClient extends BleDeviceConnection {

    /** Notifications from the reader arrive on the command line (FFB1). */
    public static final UUID CMD_LINE_UUID = NOTIFY_UUID;
    /** Frames to the reader are written to the data line (FFB2). */
    public static final UUID DATA_LINE_UUID = WRITE_UUID;
    public static final UUID NOTIFY_DESCRIPTOR_UUID = CLIENT_CONFIG_UUID;

    public GattClient(BluetoothDevice device) {
        super(device);
    }

    /** Ends the connection; the listener hears of it through the close task. */
    public final void close() {
        disconnect();
    }
}
