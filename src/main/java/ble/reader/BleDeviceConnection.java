/*
 * Wraps one Bluetooth LE device with its GATT handle, characteristics and a queue of outgoing byte
 * chunks, and identifies the connection by that device. GATT events come back through a type-0
 * GattCallbackAdapter, which posts them to the main-looper handler kept here. disconnect tears the
 * handle down and posts a close task on that same handler.
 */
package ble.reader;

import app.DeviceSession;
import runnables.GattCloseTask;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.UUID;

public class BleDeviceConnection {

    public static final UUID SERVICE_UUID = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000FFB1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    public BluetoothGatt gatt;
    public BluetoothGattService service;
    public BluetoothGattCharacteristic readCharacteristic;
    public BluetoothGattCharacteristic writeCharacteristic;
    public final Handler handler;
    /**
     * Holds byte[] chunks; writeNextChunk takes them from the front, so they go out in insertion
     * order.
     */
    public final ArrayList writeQueue;
    public DeviceSession listener;
    public final GattCallbackAdapter gattCallback;

    public BleDeviceConnection(BluetoothDevice device) {
        this.gattCallback = new GattCallbackAdapter(0, this);
        this.device = device;
        this.handler = new Handler(Looper.getMainLooper());
        this.writeQueue = new ArrayList();
    }

    /**
     * The null check plus nulling gatt make a second call a no-op, and also stop writeNextChunk
     * from issuing writes.
     */
    public final synchronized void disconnect() {
        BluetoothGatt g = this.gatt;
        if (g != null) {
            g.disconnect();
            this.gatt.close();
            this.gatt = null;
            this.handler.post(new GattCloseTask(11, this));
        }
    }

    /**
     * Sends at most one chunk per call, and an empty queue does nothing. The head is removed
     * before gatt is checked, so with no connection that chunk is dropped. writeCharacteristic
     * must be set whenever the queue holds data.
     */
    public final void writeNextChunk() {
        if (this.writeQueue.size() > 0) {
            byte[] chunk = (byte[])this.writeQueue.get(0);
            this.writeQueue.remove(0);
            this.writeCharacteristic.setValue(chunk);
            BluetoothGatt g = this.gatt;
            if (g != null) {
                g.writeCharacteristic(this.writeCharacteristic);
            }
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Connections wrapping equal devices are equal, which matches hashCode below.
        if (other instanceof BleDeviceConnection) {
            return ((BleDeviceConnection)other).device.equals(this.device);
        } else {
            return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        return this.device.hashCode();
    }


    @Override
    public final String toString() {
        BluetoothDevice d = this.device;
        return d.getAddress() + " - " + d.getName();
    }

}
