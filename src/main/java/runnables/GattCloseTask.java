/*
 * Tells a reader connection's listener it closed. run casts target to BleDeviceConnection and
 * calls closed() only when a listener is set.
 */
package runnables;

import ble.reader.BleDeviceConnection;

/** Tells a closed reader connection's listener (kind 11). */
public final class GattCloseTask implements Runnable {

    public final int kind;
    public final Object target;

    public GattCloseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be a BleDeviceConnection, or the cast throws.
        BleDeviceConnection connection = (BleDeviceConnection) target;
        if (connection.listener != null) {
            connection.listener.closed();
        }
    }
}
