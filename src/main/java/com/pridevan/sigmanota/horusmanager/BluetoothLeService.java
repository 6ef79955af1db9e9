package com.pridevan.sigmanota.horusmanager;

import ble.reader.GattCallbackAdapter;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import horus.support.LocalBinder;

/**
 * Bound service that hands out its binder and owns the shared gatt, which it closes when the last
 * client unbinds.
 */
public class BluetoothLeService extends Service {
  public final LocalBinder binder;
  public int connectionState;
  public BluetoothGatt gatt;
  public final GattCallbackAdapter gattCallback;
  /** Reconnections tried after a transient GATT error (133 or 62); the callback counts them. */
  public int reconnectAttempts;
  /** Whether the device's notifying characteristic has been switched on. */
  public boolean notificationsEnabled;
  /** The first command packet, written once the device confirms the notifications' descriptor write. */
  public byte[] pendingPacket;
  /** When the service started: the time base of the reconnection limit after a disconnect. */
  public long startTime;

  public static final int STATE_DISCONNECTED = 0;
  /** Client Characteristic Configuration descriptor, which switches notifications on. */
  public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  public BluetoothLeService() {
    startTime = new Date().getTime();
    connectionState = STATE_DISCONNECTED;
    gattCallback = new GattCallbackAdapter(2, this);
    binder = new LocalBinder();
    binder.service = this;
  }

  /**
   * Static so callers holding only the service can broadcast. The value is read once, so the
   * logged bytes and the bytes under the "byteArray" extra are the same array.
   */
  public static void broadcastData(BluetoothLeService service, BluetoothGattCharacteristic characteristic) {
    final Intent intent = new Intent("com.pridevan.sigmanota.horusmanager.ACTION_DATA_AVAILABLE");

    final byte[] data = characteristic.getValue();
    Log.d("BluetoothLeService", "DEV risposta " + Arrays.toString(data));

    intent.putExtra("byteArray", data);
    service.sendBroadcast(intent);
  }

  /** Opens the GATT connection to the device with this MAC address; the callback reports its events. */
  public boolean connect(String address) {
    BluetoothAdapter adapter = getSystemService(BluetoothManager.class).getAdapter();
    if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
      Log.w("BluetoothLeService", "Indirizzo non valido: " + address);
      return false;
    }
    BluetoothDevice device = adapter.getRemoteDevice(address);
    notificationsEnabled = false;
    gatt = device.connectGatt(this, false, gattCallback);
    return gatt != null;
  }

  /** The first characteristic of the discovered services that has one of these properties. */
  public static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, int properties) {
    for (BluetoothGattService service : gatt.getServices()) {
      for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
        if ((characteristic.getProperties() & properties) != 0) return characteristic;
      }
    }
    return null;
  }

  /**
   * Writes one (already encrypted) command packet to the device's writable characteristic. The
   * first write also switches on the notifications that carry the device's answers; its packet
   * waits for that descriptor write to complete (onDescriptorWrite), as a GATT write is refused
   * while another is pending.
   */
  public boolean writeCommand(byte[] packet) {
    if (!notificationsEnabled) {
      notificationsEnabled = true;
      BluetoothGattCharacteristic notifying = findCharacteristic(gatt, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
      if (notifying != null) {
        gatt.setCharacteristicNotification(notifying, true);
        BluetoothGattDescriptor descriptor = notifying.getDescriptor(CLIENT_CONFIG);
        if (descriptor != null) {
          descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
          pendingPacket = packet;
          return gatt.writeDescriptor(descriptor);
        }
      }
    }
    BluetoothGattCharacteristic characteristic = findCharacteristic(gatt,
        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
    if (characteristic == null) {
      Log.w("BluetoothLeService", "Nessuna caratteristica scrivibile");
      return false;
    }
    characteristic.setValue(packet);
    return gatt.writeCharacteristic(characteristic);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    // On API 31 and above, the close is skipped without BLUETOOTH_CONNECT, and gatt then stays open
    // and non-null. On R and below, no runtime check is made.
    if (gatt != null && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R || PermissionChecker.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)) {
      gatt.close();
      // Clearing the field makes a later unbind skip the close.
      gatt = null;
    }
    return super.onUnbind(intent);
  }
}
