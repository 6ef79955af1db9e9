/*
 * One GATT callback class serves three owners, chosen by type: 0 casts target to
 * BleDeviceConnection, 1 to ListaDispositiviBleActivity, and 2 to BluetoothLeService, which is
 * also what the default branches of connection-state and service-discovery events assume. For type
 * 0, every handled event is wrapped in a task object and posted to the connection's main-looper
 * handler, so processing moves off the callback thread. Type 1 drives a short probe: on connect it
 * discovers services, reads one characteristic, then disconnects once the read returns. Type 2
 * turns events into broadcast intents, retries some disconnects, and sends a queued packet after a
 * descriptor write. Where a method has no branch for the type, it falls back to the superclass
 * implementation.
 */
package ble.reader;

import tasks.DescriptorWriteTask;
import androidx.core.content.PermissionChecker;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.pridevan.sigmanota.BLE.ListaDispositiviBleActivity;
import com.pridevan.sigmanota.horusmanager.BluetoothLeService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class GattCallbackAdapter extends BluetoothGattCallback {

    /**
     * Must match the runtime class of target, since each branch casts target without a check.
     */
    public final int type;
    public final Object target;


    public GattCallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (type) {
            case 0:
                byte[] b = characteristic.getValue();
                ((BleDeviceConnection)target).handler.post(new NotificationTask(this, b, status));
                break;
            case 2:
                Log.d("BluetoothLeService", "onCharacteristicWrite");
                Log.d("BluetoothLeService", "WRITE " + characteristic);
                break;
            default:
                super.onCharacteristicWrite(gatt, characteristic, status);
                break;
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (type) {
            case 0:
                byte[] b = characteristic.getValue();
                ((BleDeviceConnection)target).handler.post(new NotificationTask(this, b));
                break;
            case 2:
                Log.d("BluetoothLeService", "characteristic changed");
                BluetoothLeService.broadcastData((BluetoothLeService)target, characteristic);
                break;
            default:
                super.onCharacteristicChanged(gatt, characteristic);
                break;
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (type) {
            case 0:
                ((BleDeviceConnection)target).handler.post(new GattEventTask(this, status, newState));
                break;
            case 1: {
                ListaDispositiviBleActivity activity = (ListaDispositiviBleActivity)target;
                Log.i("onConnectionStateChange", "Status: " + status);
                if (newState != BluetoothProfile.STATE_DISCONNECTED) {
                    if (newState != BluetoothProfile.STATE_CONNECTED) {
                        Log.e("gattCallback", "STATE_OTHER");
                    } else {
                        Log.i("gattCallback", "STATE_CONNECTED");
                        // From API level S, BLUETOOTH_CONNECT is a runtime permission. Without it,
                        // the activity is asked to request it and discovery is not started.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                && PermissionChecker.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT)
                                != PackageManager.PERMISSION_GRANTED) {
                            activity.requestBluetoothPermissions();
                        } else {
                            gatt.discoverServices();
                        }
                    }
                } else {
                    Log.e("gattCallback", "STATE_DISCONNECTED");
                }
                break;
            }
            default: {
                BluetoothLeService service = (BluetoothLeService)target;
                Log.d("BluetoothLeService", "Stato: " + status);
                Log.d("BluetoothLeService", "newState: " + newState);
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    service.sendBroadcast(new Intent("com.pridevan.sigmanota.horusmanager.ACTION_GATT_CONNECTED"));
                    // API 30 and below skip the permission check. On newer versions without the
                    // permission, no discovery starts and no other action follows, though the
                    // connected broadcast has already gone out.
                    if (Build.VERSION.SDK_INT <= 30
                            || PermissionChecker.checkSelfPermission(service, "android.permission.BLUETOOTH_CONNECT")
                            == PackageManager.PERMISSION_GRANTED) {
                        service.gatt.discoverServices();
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Wall-clock time of the disconnect, compared with service.startTime to size
                    // the retry budget.
                    long time = new Date().getTime();
                    Log.d("BluetoothLeService", "millisecondi stop: " + time);
                    long elapsed = time - service.startTime;
                    int maxAttempts = 4;
                    try {
                        // Allows four attempts per full 5000 ms since startTime. For example,
                        // 12000 ms elapsed gives 12000 / 5000 = 2, so 8 attempts, while anything
                        // under 5000 ms gives 0 and no retry at all. The default of 4 survives
                        // only if the quotient overflows an int.
                        maxAttempts = 4 * Math.toIntExact(elapsed / 5000L);
                    } catch (ArithmeticException e) {
                        // too large for an int: keep the default limit
                    }
                    // 133 and 62 are transient GATT errors that are retried a limited number of times
                    if (status == 133 || status == 62) {
                        int attempts = service.reconnectAttempts;
                        // The counter lives on the service, so it persists across callbacks and is
                        // compared afresh against a budget that grows with elapsed time.
                        if (attempts < maxAttempts) {
                            attempts++;
                            service.reconnectAttempts = attempts;
                            // A successful reconnect request returns early, leaving the counter
                            // raised and the gatt open. A failed one falls through to the full
                            // teardown below.
                            if (gatt.connect()) {
                                return;
                            }
                            Log.w("BluetoothLeService", "BluetoothAdapter not initialized or unspecified address.");
                        }
                    }
                    // Reached for any other status, an exhausted budget or a failed reconnect. The
                    // counter is reset so the next connection starts from zero, the gatt is
                    // closed, and listeners are told of the disconnect.
                    service.reconnectAttempts = 0;
                    gatt.close();
                    service.sendBroadcast(new Intent("com.pridevan.sigmanota.horusmanager.ACTION_GATT_DISCONNECTED"));
                }
                break;
            }
        }
    }


    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        switch (type) {
            case 0:
                ((BleDeviceConnection)target).handler.post(new DispatchTask(status, 0, this));
                break;
            case 1:
                ListaDispositiviBleActivity targetLista = (ListaDispositiviBleActivity)target;
                List<BluetoothGattService> gattServices;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && PermissionChecker.checkSelfPermission(targetLista, Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED) {
                    targetLista.requestBluetoothPermissions();
                } else {
                    gattServices = gatt.getServices();
                    Log.i("onServicesDiscovered", gattServices.toString());
                    // Needs success and at least two services. It reads the first characteristic
                    // of the second service, in the order getServices returns them; get(0) is
                    // unchecked, so that service must have a characteristic.
                    if (status == BluetoothGatt.GATT_SUCCESS && gattServices.size() > 1) {
                        gatt.readCharacteristic(gattServices.get(1).getCharacteristics().get(0));
                    }
                }
                break;
            default:
                // Only a successful discovery is broadcast; a failure is logged and nothing
                // further happens.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Context context = (BluetoothLeService)target;
                    Intent i = new Intent("com.pridevan.sigmanota.horusmanager.ACTION_GATT_SERVICES_DISCOVERED");
                    context.sendBroadcast(i);
                } else {
                    Log.w("BluetoothLeService", "onServicesDiscovered received: " + status);
                }
                break;
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (type) {
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && PermissionChecker.checkSelfPermission((ListaDispositiviBleActivity)target, Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED) {
                    ((ListaDispositiviBleActivity)target).requestBluetoothPermissions();
                } else {
                    Log.i("onCharacteristicRead", characteristic.toString());
                    // The read status is not checked, so success or failure alike ends the probe:
                    // the characteristic is logged and the link is dropped.
                    gatt.disconnect();
                }
                break;
            case 2:
                Log.d("BluetoothLeService", "onCharacteristicRead");
                // Only successful reads are broadcast; a failed read leaves just the log line
                // above.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Log.d("BluetoothLeService", "READ " + Arrays.toString(characteristic.getValue()));
                    BluetoothLeService.broadcastData((BluetoothLeService)target, characteristic);
                }
                break;
            default:
                super.onCharacteristicRead(gatt, characteristic, status);
                break;
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (type) {
            case 0:
                ((BleDeviceConnection)target).handler.post(new DescriptorWriteTask(status, 1, this, descriptor));
                break;
            case 2:
                BluetoothLeService service = (BluetoothLeService)target;
                // The pending packet is taken and cleared before writing, so each packet is sent
                // once. A null field means nothing was waiting. The descriptor write status is not
                // checked.
                byte[] packet = service.pendingPacket;
                service.pendingPacket = null;
                if (packet != null) service.writeCommand(packet);
                break;
            default:
                super.onDescriptorWrite(gatt, descriptor, status);
                break;
        }
    }
}
