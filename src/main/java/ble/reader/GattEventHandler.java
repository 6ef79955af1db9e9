package ble.reader;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.util.Log;

import com.pridevan.sigmanota.horusmanager.BluetoothLeService;

import java.util.UUID;

/**
 * GATT callback; the kind picks its owner. Kind 2 belongs to the Horus Manager's BluetoothLeService:
 * it turns connection, service discovery and notification events into the service's
 * com.pridevan.sigmanota.horusmanager.ACTION_* broadcasts, which BleBroadcastReceiver handles.
 */
public final class GattEventHandler extends BluetoothGattCallback {
    /** Client Characteristic Configuration descriptor, which switches notifications on. */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final int kind;
    public final Object target;

    public GattEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The first characteristic of the discovered services that has one of these properties. */
    public static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, int properties) {
        if (gatt == null) return null;
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & properties) != 0) return characteristic;
            }
        }
        return null;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        BluetoothLeService service = (BluetoothLeService) target;
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            service.connectionState = BluetoothProfile.STATE_CONNECTED;
            service.sendBroadcast(new Intent("com.pridevan.sigmanota.horusmanager.ACTION_GATT_CONNECTED"));
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            service.connectionState = BluetoothLeService.STATE_DISCONNECTED;
            service.sendBroadcast(new Intent("com.pridevan.sigmanota.horusmanager.ACTION_GATT_DISCONNECTED"));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.w("BluetoothLeService", "onServicesDiscovered: " + status);
            return;
        }
        BluetoothGattCharacteristic notifying = findCharacteristic(gatt, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (notifying != null) {
            gatt.setCharacteristicNotification(notifying, true);
            BluetoothGattDescriptor descriptor = notifying.getDescriptor(CLIENT_CONFIG);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }
        ((BluetoothLeService) target).sendBroadcast(new Intent("com.pridevan.sigmanota.horusmanager.ACTION_GATT_SERVICES_DISCOVERED"));
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        BluetoothLeService.broadcastData((BluetoothLeService) target, characteristic);
    }
}
