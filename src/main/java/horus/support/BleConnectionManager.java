package horus.support;

import app.fragment.BaseFragment;
import app.fragment.HostActivity;
import app.horus.BleBroadcastReceiver;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.pridevan.sigmanota.horusmanager.BluetoothLeService;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.LinkedList;

public class BleConnectionManager extends BaseFragment {
    public static BleConnectionManager instance;

    public HostActivity context;
    public View rootView;
    public byte[] buffer;
    public AlertDialog connectDialog;
    public AlertDialog errorDialog;
    public final byte[] scratch4 = new byte[4];
    public final String fileName;
    public final LinkedList pktQue;
    public final MutableLiveData connectedState;
    public final BleBroadcastReceiver gattReceiver;
    // the same buffer and queue under the names the receiver and the click handlers use
    public final byte[] scratch = scratch4;
    public final LinkedList pendingQueue;
    /** MAC address of the device in use: the AES key and IV of every packet come from it. */
    public String label;
    /** The bound BluetoothLeService, which holds the GATT connection; null until bound. */
    public BluetoothLeService bluetoothService;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothService = ((LocalBinder) service).getService();
            bluetoothService.connect(label);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothService = null;
        }
    };

    public BleConnectionManager() {
        fileName = "";
        pktQue = new LinkedList<>();
        connectedState = new MutableLiveData(Boolean.FALSE);
        new HashMap<>();
        gattReceiver = new BleBroadcastReceiver(1, this);
        pendingQueue = pktQue;
    }

    public static int bytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return littleEndianInt(b0, b1, b2, b3);
    }

    public static int bytesToShort(byte low, byte high) {
        return littleEndianShort(low, high);
    }

    /**
     * Connects to the device with this MAC address: binds BluetoothLeService, which opens the GATT
     * connection once bound. An already bound service just connects again.
     */
    public void connect(String macAddress) {
        label = macAddress;
        if (bluetoothService != null) {
            bluetoothService.connect(macAddress);
        } else {
            context.getApplicationContext().bindService(new Intent(context, BluetoothLeService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /** Sends one encrypted packet to the device through the bound service. */
    public void writeCommand(byte[] packet) {
        bluetoothService.writeCommand(packet);
    }

    // little-endian 32-bit value from four bytes
    public static int littleEndianInt(byte b0, byte b1, byte b2, byte b3) {
        return b0 & 0xff | (b1 & 0xff) << 8 | (b2 & 0xff) << 16 | b3 << 24;
    }

    // little-endian 16-bit value, sign-extended to int
    public static int littleEndianShort(byte low, byte high) {
        return (low & 0xff | high << 8) << 16 >> 16;
    }

    public static synchronized BleConnectionManager getInstance() {
        if (instance == null) {
            instance = new BleConnectionManager();
        }
        return instance;
    }


    public void registerGattReceiver() {
        IntentFilter gattFilter = new IntentFilter();
        gattFilter.addAction("com.pridevan.sigmanota.horusmanager.ACTION_GATT_CONNECTED");
        gattFilter.addAction("com.pridevan.sigmanota.horusmanager.ACTION_GATT_DISCONNECTED");
        gattFilter.addAction("com.pridevan.sigmanota.horusmanager.ACTION_GATT_SERVICES_DISCOVERED");
        gattFilter.addAction("com.pridevan.sigmanota.horusmanager.ACTION_DATA_AVAILABLE");
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(gattReceiver, gattFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(gattReceiver, gattFilter);
        }
    }
}
