package com.pridevan.sigmanota.BLE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.InventoryTag;
import app.util.DataUtils;
import ble.BleConnection;
import ble.reader.BleSession;
import ble.standin.TagReaderDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** J55: pair the tag reader from the device list, then read a tag through the stand-in reader. */
@RunWith(RobolectricTestRunner.class)
public class ListaDispositiviBleActivityTest {

    @Test
    public void pairedReaderReadsTag() {
        BleApplication app = (BleApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");

        Intent intent = new Intent(app, ListaDispositiviBleActivity.class).putExtra("idUtente", "7").putExtra("Nome", "Mario");
        ActivityController<ListaDispositiviBleActivity> controller = Robolectric.buildActivity(ListaDispositiviBleActivity.class, intent).setup();
        ListaDispositiviBleActivity activity = controller.get();
        activity.scanCallback.onScanResult(1, new ScanResult(device, null, -40, 0L));
        assertEquals(1, activity.bleDevices.size());

        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        list.getChildAt(0).performClick();

        BleSession session = app.bleSession;
        BleConnection connection = (BleConnection) session.gattClient;
        ShadowBluetoothGatt gatt = shadowOf(connection.gatt);
        byte[] epc = "CONT0001".getBytes();
        TagReaderDevice reader = new TagReaderDevice(gatt.getGattCallback(), new byte[]{0x30, 0x00}, epc);
        gatt.setGattCallback(reader);
        gatt.addDiscoverableService(reader.service);
        gatt.allowCharacteristicNotification(reader.notifyCharacteristic);
        gatt.notifyConnection(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(session.opened);

        List<Object> read = new ArrayList<>();
        session.connect(tag -> {
            read.add(tag);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, read.size());
        assertEquals(DataUtils.toHexString(epc), DataUtils.toHexString(((InventoryTag) read.get(0)).epc));
    }
}
