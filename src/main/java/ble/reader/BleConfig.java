package ble.reader;

import java.util.UUID;

/**
 * Static configuration for the BLE reader.
 */
public final class BleConfig {

    /**
     * GATT service UUID of the reader (FFB0 service).
     */
    public static final UUID SERVICE_UUID =
            UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");

    public u7.d_2 gatt;
    public options.ConfigOption option;
}
