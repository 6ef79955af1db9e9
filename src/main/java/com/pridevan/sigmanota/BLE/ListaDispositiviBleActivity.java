/*
 * Scans for nearby BLE devices only while the activity is in the foreground: onResume starts the
 * scan and onPause stops it. Before scanning, startScan checks the runtime permission for the
 * platform level and asks for it once; after a refusal, this instance does not ask again.
 * bleDevices is the same list object the adapter displays, so the scan callback and the adapter
 * share it. The scanning flag keeps startScan from starting a second scan and stopScan from
 * stopping one that never began.
 */
package com.pridevan.sigmanota.BLE;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ble.reader.ScanCallbackAdapter;

import devicelist.DeviceListAdapter;

/**
 * Lists the BLE devices around (the tag reader among them), opened from Settings with the
 * extras idUtente and Nome. The scan fills bleDevices through ScanCallbackAdapter kind 1; a row
 * click opens the reader connection and keeps its session in BleApplication.
 */
public class ListaDispositiviBleActivity extends ComponentActivity {

    /**
     * onRequestPermissionsResult uses this code to pick out the answer to this activity's own
     * request.
     */
    public static final int REQUEST_BLUETOOTH = 1;

    public final ArrayList<BluetoothDevice> bleDevices = new ArrayList<>();
    public DeviceListAdapter deviceListAdapter;
    public String idUtente;
    public String nome;
    public BluetoothLeScanner scanner;
    /**
     * The platform finds the scan to stop by its callback, so this same object is passed to both
     * startScan and stopScan.
     */
    public final ScanCallbackAdapter scanCallback = new ScanCallbackAdapter(1, this);
    public boolean scanning;
    /**
     * Set on a refusal, so each later onResume returns quietly instead of asking again; only a new
     * instance asks again.
     */
    private boolean permissionsDenied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idUtente = getIntent().getStringExtra("idUtente");
        nome = getIntent().getStringExtra("Nome");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(nome == null ? "Dispositivi BLE" : "Dispositivi BLE - " + nome);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        deviceListAdapter = new DeviceListAdapter(this);
        // The list is shared, not copied, so devices the scan adds are the ones the adapter reads.
        deviceListAdapter.devices = bleDevices;
        list.setAdapter(deviceListAdapter);
        root.addView(list);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScan();
    }

    @Override
    protected void onPause() {
        // The scan is stopped before super.onPause, so it does not keep running once the activity
        // leaves the screen.
        stopScan();
        super.onPause();
    }

    /** Asks for the Bluetooth permissions the scan and the connection need. */
    public void requestBluetoothPermissions() {
        // From Android 12 (S), scanning and connecting need the two Bluetooth runtime permissions;
        // on older versions a BLE scan needs fine location instead.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        requestPermissions(permissions, REQUEST_BLUETOOTH);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_BLUETOOTH) {
            // Starting from length > 0 treats an empty result, such as an interrupted request, as
            // a refusal; any denied entry then turns the flag false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                startScan();
            } else {
                permissionsDenied = true;
            }
        }
    }

    public final void startScan() {
        if (scanning) {
            return;
        }
        // Only the permission the scan itself needs is checked here.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? Manifest.permission.BLUETOOTH_SCAN : Manifest.permission.ACCESS_FINE_LOCATION;
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionsDenied) {
                requestBluetoothPermissions();
            }
            return;
        }
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // With no adapter or with Bluetooth off, the method logs and returns without asking the
        // user to turn it on. scanning stays false, so the next onResume tries again.
        if (adapter == null || !adapter.isEnabled()) {
            Log.e("ListaDispositiviBle", "Bluetooth non disponibile");
            return;
        }
        scanner = adapter.getBluetoothLeScanner();
        // getBluetoothLeScanner can return null, so scanning is set only after a scan has actually
        // started.
        if (scanner != null) {
            scanner.startScan(scanCallback);
            scanning = true;
        }
    }

    public final void stopScan() {
        // The platform is called only for a scan that was started; the flag is cleared either way.
        if (scanning && scanner != null) {
            scanner.stopScan(scanCallback);
        }
        scanning = false;
    }
}
