/*
 * Runs the app under Robolectric to pair a BLE tag reader from the settings' device list and to
 * check how that list handles denied permissions. pairReader turns on Bluetooth LE and its
 * permissions in the shadowed system, opens the list from the settings screen, gives it one scan
 * result and clicks its row. It then installs a TagReaderDevice as the GATT callback of the
 * session that the click opened, so the connection can finish. freeHorusId seeds the database that
 * the association test needs.
 */
package com.pridevan.sigmanota.BLE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ble.BleConnection;
import ble.reader.BleSession;
import ble.standin.TagReaderDevice;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Oggetti;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.HorusRows;
import com.pridevan.sigmanota.presentation.main.fragments.associazione.AssociazioneFragment;
import com.pridevan.sigmanota.presentation.main.fragments.home.PdrScreensTest;
import com.pridevan.sigmanota.presentation.main.fragments.home.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothGatt;

import app.navigation.NavigationController;

/**
 * The tag reader is paired from the settings' device list (scan, row click, GATT session in
 * BleApplication); a free HORUS-ID scanned at home opens the association, whose container-tag
 * button then reads the stand-in reader's one tag into the two tag fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ListaDispositiviBleActivityTest {
    /**
     * Runs after each test and clears the camera image system property and the Screens state,
     * because both would otherwise carry over to the next test in the same JVM.
     */
    @After
    public void forgetTheApp() throws Exception {
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    /** Opens the device list from the settings and pairs the stand-in reader holding the tag epc. */
    public static BleSession pairReader(MainActivity activity, String epc) throws Exception {
        // The cast needs the test application to be a BleApplication, because the session that
        // pairing opens is read back from its bleSession field.
        BleApplication app = (BleApplication) activity.getApplication();
        // Robolectric reports neither the BLE feature nor any granted permission by default. The
        // second test shows that without these grants the list asks for permissions when it is set
        // up.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // This device is the one the single scan result reports, and its address is the one the
        // shadow connection is later reported for.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        activity.findViewById(2131232244).performClick();
        Screens.await(() -> true);
        ((View) ((com.pridevan.sigmanota.presentation.main.fragments.settings.SettingsFragment)
                Screens.nav(activity).getCurrentBackStackEntry().fragment).binding.bleButton).performClick();
        // The BLE button only records an intent, because Robolectric does not start the next
        // activity. The list is built here by hand from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();

        ListaDispositiviBleActivity list = Robolectric.buildActivity(ListaDispositiviBleActivity.class, intent).setup().get();
        // The scan is skipped by calling the list's callback directly with one result: callback
        // type 1, RSSI -40 and timestamp 0.
        list.scanCallback.onScanResult(1, new ScanResult(device, null, -40, 0L));
        // The row list is found by position, as the second child of the content root's first
        // child, so this lookup breaks if the layout's child order changes.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // A RecyclerView creates no item views until it is measured and laid out. Without these
        // two calls getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 400);
        rows.getChildAt(0).performClick();

        BleSession session = app.bleSession;
        ShadowBluetoothGatt gatt = shadowOf(((BleConnection) session.gattClient).gatt);
        // The reader gets the session's original GATT callback, the two extra bytes and the epc's
        // bytes, which form the tag it will report.
        TagReaderDevice reader = new TagReaderDevice(gatt.getGattCallback(), new byte[]{0x30, 0x00}, epc.getBytes());
        gatt.setGattCallback(reader);
        // The service and its notify characteristic are registered before the connection is
        // reported, so that they are already in place for the connection that follows.
        gatt.addDiscoverableService(reader.service);
        gatt.allowCharacteristicNotification(reader.notifyCharacteristic);
        gatt.notifyConnection(device.getAddress());
        Screens.await(() -> session.opened);
        // The list is closed once the session reports opened, so the caller continues on the main
        // activity.
        list.finish();
        return session;
    }

    /** HORUS-ID / HORUS-US models, a free HORUS-ID AH000001, container types, the client's warehouse. */
    public static DbHelper freeHorusId(String... flags) throws Exception {
        DbHelper db = Screens.freshApp(flags);
        db.addOggettiMultipli(java.util.Arrays.asList(
                new Oggetti(HorusRows.HORUS_ID, 3, "HORUS", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 1, null),
                new Oggetti(HorusRows.HORUS_US, 3, "HORUS", 7, null, null, 0, HorusRows.DATE, HorusRows.DATE, null, null, null, null, 1, 2, null)));
        HorusRows.containerTypes(db);
        HorusRows.pdr(db, "PW", "Mag1");
        // AH000001 is stored with the HORUS-ID model and nulls for its last two arguments, which
        // makes it the free device that the association test scans.
        HorusRows.device(db, 1, "AH000001", HorusRows.HORUS_ID, null, null);
        return db;
    }

    @Test
    public void pairedReaderFillsTheAssociationTagFields() throws Exception {
        freeHorusId("Associazione", "OrologioBLE");
        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        // The reader is paired before anything is scanned, holding the single tag CONT0001.
        assertTrue(pairReader(activity, "CONT0001").opened);

        PdrScreensTest.cameraShows("AH000001");
        // The camera permission is granted before the click that starts the scan.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(2131231381).performClick();
        Screens.await(() -> nav.currentDestination().getId() == R.id.associazioneFragment);
        AssociazioneFragment screen = (AssociazioneFragment) nav.getCurrentBackStackEntry().fragment;
        screen.binding.containerScanButton.performClick();
        // The test waits on the text field because it is the one the second assertion reads.
        Screens.await(() -> screen.binding.containerTagCharText.getText().length() > 0);

        // The raw tag field must equal this hexadecimal string, and the text field must show the
        // epc exactly as it was given to pairReader.
        assertEquals("3000434F4E5430303031", screen.binding.containerTagText.getText().toString());
        assertEquals("CONT0001", screen.binding.containerTagCharText.getText().toString());
    }

    @Test
    public void aDeniedPermissionIsNotAskedForAgain() throws Exception {
        // Unlike pairReader, this test grants neither the feature nor any permission, so setting
        // up the list leads to a permission request.
        Screens.freshApp("OrologioBLE");
        MainActivity activity = Screens.main();
        activity.findViewById(2131232244).performClick();
        Screens.await(() -> true);
        ((View) ((com.pridevan.sigmanota.presentation.main.fragments.settings.SettingsFragment)
                Screens.nav(activity).getCurrentBackStackEntry().fragment).binding.bleButton).performClick();
        ListaDispositiviBleActivity list = Robolectric.buildActivity(ListaDispositiviBleActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        // The reply denies two permissions, matching the two-entry array. The request being read
        // back means setup asked for permissions, since a null request would throw here.
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The last recorded request must still be the same object, which shows that the denial
        // caused no new request.
        assertSame(asked, shadowOf(list).getLastRequestedPermission());
    }
}
