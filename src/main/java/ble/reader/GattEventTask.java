package ble.reader;

import java.util.UUID;

/**
 * Reacts to a connection state change: a failure or a disconnect closes the
 * client, a completed connection starts service discovery.
 */
public final class GattEventTask implements Runnable {

    public final int arg;
    public final int code;
    public final GattCallbackAdapter holder;

    public GattEventTask(GattCallbackAdapter holder, int code, int arg) {
        this.holder = holder;
        this.code = code;
        this.arg = arg;
    }

    @Override
    public final void run() {
        GattClient gatt = (GattClient) holder.target;
        UUID str = GattClient.SERVICE_UUID;

        if (code != 0) {
            gatt.close();

        } else if (arg == 2) {
            gatt.gatt.discoverServices();
        } else if (arg == 0) {
            gatt.close();
        } else {
            gatt.getClass();
        }
    }
}
