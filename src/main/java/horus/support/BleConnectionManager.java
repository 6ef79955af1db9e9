package horus.support;

import app.fragment.BaseFragment;
import app.fragment.HostActivity;
import app.horus.BleBroadcastReceiver;

import android.app.AlertDialog;
import android.content.Context;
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

    public BleConnectionManager() {
        fileName = "";
        pktQue = new LinkedList<>();
        connectedState = new MutableLiveData(Boolean.FALSE);
        new HashMap<>();
        gattReceiver = new BleBroadcastReceiver(1, this);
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
        if (Build.VERSION.SDK_INT >= 34 && context.getApplicationInfo().targetSdkVersion >= 34) {
            context.registerReceiver(gattReceiver, gattFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(gattReceiver, gattFilter);
        }
    }
}
