package ble;

import ble.reader.BleConfig;

/** A request for the reader configuration (kind 0: the default one). */
public final class BleConfigRequest {

    public final int kind;
    public final BleConfig config;

    public BleConfigRequest(int kind, BleConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
