/*
 * Pairs a simulated BLE watch from the settings screen, then checks that settings shows the
 * watch's count of records to sync. The test enables BLE on the shadow adapter, opens the device
 * list from settings, feeds one scan result and taps its row. It then installs a TagReaderDevice
 * as the GATT callback and completes the connection. Finally it goes back to settings through home
 * and waits for the pending-records label to end in 1.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ble.BleConnection;
import ble.reader.BleSession;
import ble.standin.TagReaderDevice;

import com.pridevan.sigmanota.BLE.BleApplication;
import com.pridevan.sigmanota.BLE.ListaDispositiviBleActivity;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

/** Settings with a BLE watch: the watch paired from the settings screen, then its count of records to sync shown there. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWatchTest {

    @After
    public void tearDown() throws Exception {
        Screens.reset();
    }

    @Test
    public void pairedWatchShowsItsRecordsToSync() throws Exception {
        // Only the OrologioBLE flag is set; the returned database is not used.
        Screens.freshApp("OrologioBLE");
        BleApplication app = (BleApplication) RuntimeEnvironment.getApplication();
        // The BLE feature, the scan and connect permissions and an enabled adapter are all set
        // before MainActivity starts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The same device address is passed to notifyConnection later.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");

        MainActivity activity = Screens.main();
        activity.findViewById(2131232244).performClick();
        // Drains the main looper so the screen opened by the click is in place before the next
        // button is pressed.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.contyenitore_value_materialButton).performClick();
        // Robolectric records the started intent but does not launch the list, so the test builds
        // that activity from getNextStartedActivity.
        ListaDispositiviBleActivity list = Robolectric.buildActivity(ListaDispositiviBleActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Calls the scan callback directly with one result at RSSI -40, as if a scan had found the
        // device.
        list.scanCallback.onScanResult(1, new ScanResult(device, null, -40, 0L));
        // The row list is found by position, as the second child of the content root's first
        // child, so a change in that layout breaks this cast.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Measuring and laying out the list at 320x400 makes it create its rows, so child 0 exists
        // to be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 400);
        rows.getChildAt(0).performClick();
        BleSession session = app.bleSession;
        ShadowBluetoothGatt gatt = shadowOf(((BleConnection) session.gattClient).gatt);
        // The TagReaderDevice is built from the app's GATT callback and installed in its place.
        // Its service and notify characteristic are registered before the connection is completed,
        // so they are there to be found.
        TagReaderDevice watch = new TagReaderDevice(gatt.getGattCallback(), new byte[]{0x30, 0x00}, "CONT0001".getBytes());
        gatt.setGattCallback(watch);
        gatt.addDiscoverableService(watch.service);
        gatt.allowCharacteristicNotification(watch.notifyCharacteristic);
        gatt.notifyConnection(device.getAddress());
        ShadowLooper.idleMainLooper();
        // The session must report opened before the settings check means anything.
        assertTrue(session.opened);

        // Back on the settings screen (home, then the settings icon), which asks the watch for its count.
        activity.findViewById(2131231381).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(2131232244).performClick();
        // The count comes back asynchronously, so the test polls; the exact text is then the label
        // string followed by 1.
        Screens.await(() -> ((TextView) activity.findViewById(2131231062)).getText().toString().endsWith("1"));

        assertEquals(activity.getString(R.string.settings_ble_pending_records) + "1",
                ((TextView) activity.findViewById(2131231062)).getText().toString());
    }
}
