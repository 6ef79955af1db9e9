/*
 * Runs one deferred action picked by kind, casting the shared target to the type that action
 * expects and using value as its integer argument. Kind 0 finishes GATT setup after service
 * discovery: it resolves the reader service and its two characteristics on the GattClient and
 * turns on notifications, closing the client if any step fails. Kinds 1 to 3 forward value to
 * other objects, and any other kind walks a copied list of callbacks. A target of the wrong type
 * for its kind fails with ClassCastException when run.
 */
package ble.reader;

import S0.K_2;

import X1.u_2;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.shim.t_2;

import app.collections.J6_2;

/**
 * Runs one of several deferred actions, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {

    public final int value;
    public final int kind;
    public final Object target;

    /**
     * Stores the inputs as given; the caller must pair kind with a target of the type run expects
     * for that kind.
     */
    public DispatchTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes kind at 4, which run handles in its default branch, and keeps its own copy of the list
     * so later changes by the caller do not alter which callbacks run.
     */
    public DispatchTask(List list, int value, Throwable error) {
        kind = 4;
        J6_2.e(list, "initCallbacks cannot be null");
        ArrayList<z0.f_2> copy = new ArrayList();
        copy.addAll(list);
        this.value = value;
        target = copy;
    }

    @Override
    public final void run() {
        final int i_field = value;
        final int kind = this.kind;

        Object target = this.target;
        switch (kind) {
            case 0:
                // services discovered: look up the characteristics and enable notifications
                GattCallbackAdapter holder = (GattCallbackAdapter) target;
                GattClient gatt = (GattClient) holder.target;
                UUID uuid = GattClient.SERVICE_UUID;

                // value carries the discovery status; any nonzero status closes the client without
                // looking anything up.
                if (i_field != 0) {
                    gatt.close();

                } else {
                    gatt.service = gatt.gatt.getService(GattClient.SERVICE_UUID);
                    String str;
                    if (gatt.service == null) {
                        str = "ACS Service cannot be found";
                    } else {
                        // The CMD LINE characteristic, stored as readCharacteristic, is the one
                        // notifications are enabled on below.
                        gatt.readCharacteristic = gatt.service.getCharacteristic(GattClient.CMD_LINE_UUID);
                        if (gatt.readCharacteristic == null) {
                            str = "CMD LINE Characteristic cannot be found";
                        } else {
                            gatt.writeCharacteristic = gatt.service.getCharacteristic(GattClient.DATA_LINE_UUID);
                            if (gatt.writeCharacteristic == null) {
                                str = "DATA LINE Characteristic cannot be found";
                            } else {
                                BluetoothGattCharacteristic char2 = gatt.readCharacteristic;
                                gatt.gatt.setCharacteristicNotification(char2, true);
                                BluetoothGattDescriptor desc = char2.getDescriptor(GattClient.NOTIFY_DESCRIPTOR_UUID);
                                desc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                // A started descriptor write leaves the client open and skips the
                                // warning; every other path reaches the log with str set and
                                // closes the client.
                                if (gatt.gatt.writeDescriptor(desc)) {
                                    break;
                                } else {
                                    str = "CMD LINE Characteristic set notification failed";
                                }
                            }
                        }
                    }
                    Log.w("ble", str);
                    gatt.close();
                }
                break;
            case 1:
                u_2 connection = (u_2) target;
                connection.i(i_field);
                break;
            case 2:
                com.google.android.material.datepicker.m_2 utils = (com.google.android.material.datepicker.m_2) target;
                RecyclerView recyclerView = utils.T0;
                // Scrolling runs only while recyclerView.l0 is false, and only with a layout
                // manager set; otherwise an error is logged.
                if (!recyclerView.l0) {
                    K_2 layoutManager = recyclerView.c0;
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    } else {
                        layoutManager.x0(recyclerView, i_field);
                    }
                }
                break;
            case 3:
                t_2 target1 = (t_2) target;
                i0.b_2 pref = (i0.b_2) target1.O;
                if (pref != null) {
                    pref.g(i_field);
                }
                break;
            default:
                ArrayList<z0.f_2> callbacks = (ArrayList) target;
                int size = callbacks.size();

                // Only a value of 1 calls a on each callback; any other value just touches each
                // element, which throws NullPointerException on a null entry.
                if (i_field != 1) {
                    for (int i = 0; i < size; i++) {
                        z0.f_2 callback = callbacks.get(i);
                        callback.getClass();
                    }
                } else {

                    for (int i = 0; i < size; i++) {
                        z0.f_2 callback = callbacks.get(i);
                        callback.a();
                    }
                }
                break;
        }
    }
}
