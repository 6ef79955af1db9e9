package com.pridevan.sigmanota.horusmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.D_2;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveDataStore;
import app.navigation.NavigationController;
import app.shim.CredentialsPreferences;
import horus.standin.HorusLrDevice;
import horus.support.BleConnectionManager;
import horus.support.SignalAdapter;

import com.pridevan.sigmanota.presentation.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** A Horus LR device picked from the scan authenticates and its measure is shown: the raw grid, the mean, the sensor graph. */
@RunWith(RobolectricTestRunner.class)
public class HorusManagerTest {
    private static final String MAC = "C4:7F:51:0A:12:3B";
    private final byte[] levels = new byte[16];
    private MainActivity activity;
    private NavigationController nav;

    /** Connects from the device dialog to the stand-in device sending in this mode. */
    private void connect(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        CredentialsPreferences.instance = null;
        CredentialsPreferences.getInstance(app).prefs.edit().putString("idUtente", "7").putString("nomeUtente", "Mario Rossi").commit();
        BleConnectionManager.instance = null;
        LiveDataStore.instance = null;
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");

        // The device answers on the GATT connection the app opens to its address.
        for (int i = 0; i < 16; i++) levels[i] = (byte) (25 + 10 * i);
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(MAC);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            HorusLrDevice standIn = new HorusLrDevice(MAC, shadowGatt.getGattCallback(), levels);
            standIn.mode = mode;
            shadowGatt.setGattCallback(standIn);
            shadowGatt.addDiscoverableService(standIn.service);
        });
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = (NavigationController) ((NavHostFragment) activity.getSupportFragmentManager()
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
    }

    @Test
    public void standInDeviceAuthenticatesAndItsMeasureShowsOnTheMeasurementScreen() {
        connect(0);

        assertEquals(R.id.lrMeasurementsFragment, nav.currentDestination().getId());
        RecyclerView grid = activity.findViewById(2131231768);
        assertArrayEquals(levels, ((SignalAdapter) grid.getAdapter()).items);
    }

    @Test
    public void continuousModeOpensTheMeanScreenWithTheDevicesMean() {
        connect(1);

        assertEquals(R.id.meanCMFragment, nav.currentDestination().getId());
        assertEquals("100 mm", ((TextView) activity.findViewById(2131232237)).getText().toString());
    }

    @Test
    public void sensorModeOpensTheGraphScreenWithTheDevicesSample() {
        connect(16);

        assertEquals(R.id.graphFragment, nav.currentDestination().getId());
        assertEquals("ACCELEROMETRO CM", ((TextView) activity.findViewById(2131231366)).getText().toString());
        assertEquals(Arrays.asList(Arrays.asList(0, 0, 1000)), ((D_2) LiveDataStore.getInstance().graphSamples).d());
        assertNotNull(((ImageView) activity.findViewById(2131231427)).getDrawable());
    }
}
