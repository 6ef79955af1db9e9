package ble.reader;

/** A reader found by a scan, with the connection that would open it. */
public final class DiscoveredDevice {

    public final BleDeviceConnection connection;

    public DiscoveredDevice(BleDeviceConnection connection) {
        this.connection = connection;
    }
}
