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
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ble.BleConnection;
import ble.reader.BleSession;
import ble.standin.TagReaderDevice;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

import fragments.HostActivity;

/**
 * J55: the tag reader is paired from the device list (scan, row click, GATT session in
 * BleApplication); the association screen then reads the container tag through it, here from the
 * stand-in reader holding one tag.
 */
@RunWith(RobolectricTestRunner.class)
public class ListaDispositiviBleActivityTest {

    @Test
    public void pairedReaderFillsTheAssociationTagField() {
        BleApplication app = (BleApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");

        Intent intent = new Intent(app, ListaDispositiviBleActivity.class).putExtra("idUtente", "42").putExtra("Nome", "Mario");
        ListaDispositiviBleActivity list = Robolectric.buildActivity(ListaDispositiviBleActivity.class, intent).setup().get();
        list.scanCallback.onScanResult(1, new ScanResult(device, null, -40, 0L));
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 400);
        rows.getChildAt(0).performClick();

        BleSession session = app.bleSession;
        ShadowBluetoothGatt gatt = shadowOf(((BleConnection) session.gattClient).gatt);
        TagReaderDevice reader = new TagReaderDevice(gatt.getGattCallback(), new byte[]{0x30, 0x00}, "CONT0001".getBytes());
        gatt.setGattCallback(reader);
        gatt.addDiscoverableService(reader.service);
        gatt.allowCharacteristicNotification(reader.notifyCharacteristic);
        gatt.notifyConnection(device.getAddress());
        ShadowLooper.idleMainLooper();
        assertTrue(session.opened);

        HostActivity host = HorusRows.host();
        DbHelper db = DbHelper.getInstance(host);
        HorusRows.containerTypes(db);
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, null, null);
        HorusRows.device(db, 2, "BU000001", HorusRows.HORUS_US, null, null);
        AssociazioneFragment fragment = new AssociazioneFragment();
        fragment.setArguments(HorusRows.associationArgs());
        HorusRows.show(host, fragment);
        fragment.binding.containerScanButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("3000434F4E5430303031", fragment.viewModel.containerTag.d());
        assertEquals("CONT0001", fragment.viewModel.containerTagChar.d());
    }

    /** DbHelper keeps one instance across tests: leave no rows behind for the next one. */
    @org.junit.After
    public void closeDatabase() {
        com.pridevan.sigmanota.SQLLite.DbHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.pridevan.sigmanota.SQLLite.DbHelper.closeDatabase();
    }
}
