package com.pridevan.sigmanota.horusmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveDataStore;
import app.navigation.NavigationController;
import horus.standin.HorusLrDevice;
import horus.support.BleConnectionManager;
import horus.support.SignalAdapter;

import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** A Horus LR device picked from the scan authenticates and its measure is shown: the raw grid, the mean, the sensor graph. */
@RunWith(RobolectricTestRunner.class)
public class HorusManagerTest {
    private static final String MAC = "C4:7F:51:0A:12:3B";
    private final byte[] levels = new byte[16];
    private MainActivity activity;
    private NavigationController nav;

    /**
     * What the device sends out while the scan runs: flags; a name whose first bytes the scan reads as the
     * id "0000A1000001" (a Horus LR) and its hex type and revisions; TX power; the maker's data (0x1DEA).
     */
    private static final byte[] ADVERT = (
            "\u0002\u0001\u0006\u0015\u00090000A100000100010101"
            + "\u0002\n\u0000\u000f\u00ff\u00ea\u001d000000000000").getBytes(StandardCharsets.ISO_8859_1);

    /** Home's Horus Manager button; the device the scan found, its row's button, then the dialog's connect, to the stand-in device sending in this mode. */
    private void connect(int mode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.freshApp("HorusManager");
        BleConnectionManager.instance = null;
        LiveDataStore.instance = null;
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");

        // The device answers on the GATT connection the app opens to its address.
        for (int i = 0; i < 16; i++) levels[i] = (byte) (25 + 10 * i);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            HorusLrDevice standIn = new HorusLrDevice(MAC, shadowGatt.getGattCallback(), levels);
            standIn.mode = mode;
            shadowGatt.setGattCallback(standIn);
            shadowGatt.addDiscoverableService(standIn.service);
        });
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));

        activity = Screens.main();
        nav = Screens.nav(activity);
        activity.findViewById(R.id.managerButton).performClick();
        Screens.await(() -> true);
        DeviceScanFragment scan = (DeviceScanFragment) nav.getCurrentBackStackEntry().fragment;
        scan.scanCallback.onScanResult(1, new ScanResult(device, ScanRecord.parseFromBytes(ADVERT), -40, 0L));
        // The scan stops after its minute; the rows' buttons are enabled then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        RecyclerView rows = (RecyclerView) scan.binding.secondary;
        Screens.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(2131231170).performClick();
        Screens.await(() -> true);
        activity.findViewById(R.id.device_dialog_connect).performClick();
        Screens.await(() -> true);

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).notifyConnection(MAC);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's Horus Manager button with the adapter (and its BLE-only scanning) on or off; the scan screen it opens. */
    private DeviceScanFragment openScan(boolean bluetoothOn) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.freshApp("HorusManager");
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        ShadowBluetoothAdapter adapter = shadowOf(app.getSystemService(BluetoothManager.class).getAdapter());
        adapter.setEnabled(bluetoothOn);
        adapter.setBleScanAlwaysAvailable(bluetoothOn);
        activity = Screens.main();
        nav = Screens.nav(activity);
        activity.findViewById(R.id.managerButton).performClick();
        Screens.await(() -> true);
        return (DeviceScanFragment) nav.getCurrentBackStackEntry().fragment;
    }

    @After
    public void forgetTheApp() throws Exception {
        Screens.reset();
    }

    @Test
    public void standInDeviceAuthenticatesAndItsMeasureShowsOnTheMeasurementScreen() throws Exception {
        connect(0);

        assertEquals(R.id.lrMeasurementsFragment, nav.currentDestination().getId());
        RecyclerView grid = activity.findViewById(2131231768);
        assertArrayEquals(levels, ((SignalAdapter) grid.getAdapter()).items);
    }

    @Test
    public void continuousModeOpensTheMeanScreenWithTheDevicesMean() throws Exception {
        connect(1);

        assertEquals(R.id.meanCMFragment, nav.currentDestination().getId());
        assertEquals("100 mm", ((TextView) activity.findViewById(2131232237)).getText().toString());
    }

    @Test
    public void sensorModeOpensTheGraphScreenWithTheDevicesSample() throws Exception {
        connect(16);

        assertEquals(R.id.graphFragment, nav.currentDestination().getId());
        assertEquals("ACCELEROMETRO CM", ((TextView) activity.findViewById(2131231366)).getText().toString());
        assertEquals(Arrays.asList(Arrays.asList(0, 0, 1000)), ((D_2) LiveDataStore.getInstance().graphSamples).d());
        assertNotNull(((ImageView) activity.findViewById(2131231427)).getDrawable());
    }

    @Test
    public void transientErrorDisconnectsAreRetriedOnlyUpToTheirLimit() throws Exception {
        connect(0);
        BluetoothGatt gatt = shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class)
                .getAdapter().getRemoteDevice(MAC)).getBluetoothGatts().get(0);

        // Status 133 is a transient GATT error: reconnected a few times (4 per 5 s since the service started), then closed.
        for (int i = 0; i < 60 && !shadowOf(gatt).isClosed(); i++) {
            shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
        }
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void theScanScreenOpensWithBluetoothOffAndScansOnceItIsOn() throws Exception {
        DeviceScanFragment scan = openScan(false);

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        ((View) scan.binding.primary).performClick();
        assertEquals(Boolean.TRUE, scan.scanningActive.getValue());
    }

    @Test
    public void aScanResultWithoutRecordIsLeftOutOfTheList() throws Exception {
        DeviceScanFragment scan = openScan(true);
        BluetoothDevice device = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(MAC);

        scan.scanCallback.onScanResult(1, new ScanResult(device, null, -40, 0L));
        assertEquals(0, scan.hardwareAdapter.descriptions.size());
    }
}
