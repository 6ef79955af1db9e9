package com.pridevan.sigmanota.horusmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveDataStore;
import app.navigation.NavigationController;
import app.shim.CredentialsPreferences;
import horus.standin.HorusLrDevice;
import horus.support.BleConnectionManager;
import horus.support.SignalAdapter;

import com.pridevan.sigmanota.presentation.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** J56/J57/J58: a Horus LR device picked from the scan authenticates and its raw measure is shown. */
@RunWith(RobolectricTestRunner.class)
public class HorusManagerTest {
    private static final String MAC = "C4:7F:51:0A:12:3B";

    @Test
    public void standInDeviceAuthenticatesAndItsMeasureShowsOnTheMeasurementScreen() {
        Application app = RuntimeEnvironment.getApplication();
        CredentialsPreferences.instance = null;
        CredentialsPreferences.getInstance(app).prefs.edit().putString("idUtente", "7").putString("nomeUtente", "Mario Rossi").commit();
        BleConnectionManager.instance = null;
        LiveDataStore.instance = null;
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");

        // The device answers on the GATT connection the app opens to its address.
        byte[] levels = new byte[16];
        for (int i = 0; i < 16; i++) levels[i] = (byte) (25 + 10 * i);
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(MAC);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            HorusLrDevice standIn = new HorusLrDevice(MAC, shadowGatt.getGattCallback(), levels);
            shadowGatt.setGattCallback(standIn);
            shadowGatt.addDiscoverableService(standIn.service);
        });
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationController nav = (NavigationController) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(2131231627)).L0.getValue();
        // What a row of the device scan hands on (EventClickListener kind 1).
        Bundle args = new Bundle();
        args.putString("macAddress", MAC);
        args.putBoolean("isDordeMex", false);
        nav.navigate(R.id.deviceDialogFragment, args, null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.device_dialog_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).notifyConnection(MAC);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.lrMeasurementsFragment, nav.currentDestination().getId());
        RecyclerView grid = activity.findViewById(2131231768);
        assertArrayEquals(levels, ((SignalAdapter) grid.getAdapter()).items);
    }
}
