/*
 * Receives Bluetooth LE scan results for three owners chosen by type, each branch casting target
 * to its class. Type 0 looks for results advertising BleConfig.SERVICE_UUID. Type 1 adds each
 * newly seen device to the activity's list and refreshes its adapter. Any other type parses the
 * raw advertisement bytes into a DeviceInfo; when it validates, it is appended to the fragment's
 * hardware adapter unless an entry with the same id is already listed. Failures and batch results
 * are only logged for type 1 and passed to the superclass otherwise.
 */
package ble.reader;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.Log;

import com.pridevan.sigmanota.BLE.ListaDispositiviBleActivity;
import com.pridevan.sigmanota.horusmanager.DeviceScanFragment;

import devicelist.DeviceListAdapter;
import app.device.HardwareListAdapter;
import horus.support.DeviceInfo;
import util.BytesToStringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ScanCallbackAdapter extends ScanCallback {

    public final int type;
    public final Object target;

    public ScanCallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        switch (type) {
            case 0: {
                super.onScanResult(callbackType, result);
                if (result.getScanRecord() != null) {
                    List<ParcelUuid> uuids = result.getScanRecord().getServiceUuids();
                    if (uuids != null) {
                        for (ParcelUuid uuid : uuids) {
                            // Compares each advertised service UUID with BleConfig.SERVICE_UUID.
                            // Results with no scan record or no service UUID list are ignored.
                            if (BleConfig.SERVICE_UUID.equals(uuid.getUuid())) {
                                BluetoothDevice device = result.getDevice();
                                result.getRssi();
                                BleDeviceConnection connection = new BleDeviceConnection(device);
                                if (((BleConfig)this.target).gatt != null) {
                                    new DiscoveredDevice(connection);
                                    throw null;
                                }
                            }
                        }
                    }
                }

                return;
            }
            case 1: {
                Log.i("callbackType", String.valueOf(callbackType));
                Log.i("result", result.toString());
                BluetoothDevice btDevice = result.getDevice();
                ListaDispositiviBleActivity out = (ListaDispositiviBleActivity)this.target;
                // Duplicates are detected with BluetoothDevice.equals against the whole list, so
                // repeated advertisements from one device do not grow it. The adapter is pointed
                // at the same list before refresh.
                if (!out.bleDevices.contains(btDevice)) {
                    out.bleDevices.add(btDevice);
                    DeviceListAdapter listAdapter = out.deviceListAdapter;
                    listAdapter.devices = out.bleDevices;
                    listAdapter.refresh();
                }
                break;
            }
            default: {
                DeviceScanFragment fragment = (DeviceScanFragment)this.target;
                ScanResult res = result;
                super.onScanResult(callbackType, res);
                Log.d("DeviceScanFragment", "getDevice: " + res.getDevice());
                Log.d("DeviceScanFragment", "getAdvertisingSid: " + res.getAdvertisingSid());
                Log.d("DeviceScanFragment", "getDataStatus: " + res.getDataStatus());
                Log.d("DeviceScanFragment", "getScanRecord: " + res.getScanRecord());
                ScanRecord scanRecord1 = res.getScanRecord();
                if (scanRecord1 == null) {
                    break;
                }
                DeviceInfo deviceInfo = new DeviceInfo();
                // valid is set only when the manufacturer block matches below, and everything
                // after the parse keys off it.
                deviceInfo.valid = false;
                byte[] data = scanRecord1.getBytes();
                deviceInfo.label = scanRecord1.getDeviceName();

                // advertisement data is a list of [length, type, payload...] structures
                if (data != null && data.length > 4 && data[0] >= 0 && data[0] + 3 <= data.length) {
                    byte[] firstLength = {data[0]};
                    byte firstLen = firstLength[0];
                    if (firstLen == 2) {
                        byte flagType = data[1];
                        byte flagValue = data[2];
                    }

                    byte[] secondLength = {data[firstLen + 1]};
                    byte secondType = data[firstLen + 2];
                    byte payloadLength = secondLength[0];
                    // The second structure's length byte is used as the payload size, and the copy
                    // starts right after its type byte. A value of -1 at index 4 ends the parse
                    // here.
                    if (payloadLength >= 0 && firstLen + 3 + payloadLength <= data.length && data[4] != -1) {
                        byte[] payload = new byte[payloadLength];
                        // Example: with firstLen 2 and payloadLength 21, data[5] through data[25]
                        // become payload[0] through payload[20].
                        for (int i = 0; i < secondLength[0]; i++) {
                            payload[i] = data[i + 3 + firstLength[0]];
                        }

                        // skip zero padding to the next structure
                        int start = firstLength[0] + secondLength[0] + 2;
                        while (true) {
                            if (start >= 61 || start >= data.length) {
                                start = 0;
                                break;
                            }
                            if (data[start] != 0) {
                                break;
                            }
                            start++;
                        }

                        byte[] nextLength = {data[start]};
                        Log.d("TEST SCAN", Arrays.toString(data));
                        // block is start plus the length byte found there. The bounds check keeps
                        // data[block + 4] in range, and the bytes at block + 3 and block + 4
                        // become manufacturerId whether or not the device validates.
                        int block = nextLength[0] + start;
                        if (nextLength[0] >= 0 && block + 4 < data.length) {
                            byte[] blockLength = {data[block + 1]};
                            byte blockType = data[block + 2];
                            byte[] manufacturer = deviceInfo.manufacturerId = new byte[]{data[block + 3], data[block + 4]};
                            byte[] idBytes = new byte[12];
                            byte[] infoBytes = new byte[4];
                            byte[] revisionBytes = new byte[2];
                            byte[] hidBytes = new byte[2];
                            byte[] fieldAt4 = new byte[2];
                            byte[] fieldAt6 = new byte[2];
                            byte[] fieldAt8 = new byte[2];
                            byte[] fieldAt10 = new byte[2];
                            byte[] fieldAt12 = new byte[2];
                            byte[] fieldAt14 = new byte[2];
                            // A device validates only when both manufacturer bytes match this
                            // fixed pair, the payload length is exactly 21, and data reaches block
                            // + 17. The id, info, revision and hid fields are then sliced from
                            // payload at offsets 0 (12 bytes), 12 (4), 15 (2) and 17 (2).
                            if (manufacturer[0] == -22 && manufacturer[1] == 29 && payloadLength == 21
                                    && block + 17 <= data.length) {
                                deviceInfo.valid = true;
                                System.arraycopy(payload, 0, idBytes, 0, 12);
                                deviceInfo.idBytes = idBytes;
                                System.arraycopy(payload, 12, infoBytes, 0, 4);
                                deviceInfo.infoBytes = infoBytes;
                                System.arraycopy(payload, 15, revisionBytes, 0, 2);
                                deviceInfo.revisionBytes = revisionBytes;
                                System.arraycopy(payload, 17, hidBytes, 0, 2);
                                deviceInfo.hidBytes = hidBytes;
                                // next + nextLength equals block + 1, so these six 2-byte reads
                                // cover data[block + 5] through data[block + 16], inside the block
                                // + 17 bound checked above.
                                int next = start + 1;
                                System.arraycopy(data, nextLength[0] + next + 4, fieldAt4, 0, 2);
                                System.arraycopy(data, nextLength[0] + next + 6, fieldAt6, 0, 2);
                                System.arraycopy(data, nextLength[0] + next + 8, fieldAt8, 0, 2);
                                System.arraycopy(data, nextLength[0] + next + 10, fieldAt10, 0, 2);
                                System.arraycopy(data, nextLength[0] + next + 12, fieldAt12, 0, 2);
                                System.arraycopy(data, next + nextLength[0] + 14, fieldAt14, 0, 2);
                            } else {
                                byte otherLength = blockLength[0];
                                if (otherLength >= 0 && data[start] + otherLength <= data.length) {
                                    byte[] other = new byte[otherLength];
                                    System.arraycopy(data, data[start], other, 0, otherLength);
                                }
                            }
                        }
                    }
                }

                // These getters are read whether or not the device validated, and their values
                // feed only the log lines below.
                String objectName = deviceInfo.getId();
                String bleRevision = deviceInfo.getType();
                String version = deviceInfo.getVersion();
                String hidRevision = deviceInfo.getSerial();
                String result1;
                if (deviceInfo.valid) {
                    // manufacturerId is reversed before formatting, so bytes {a, b} are printed as
                    // b then a. An empty formatted string and an unvalidated device both show N/A.
                    byte[] source = deviceInfo.manufacturerId;
                    byte[] reversed = new byte[source.length];
                    int pos = source.length - 1;
                    for (int i = 0; i < deviceInfo.manufacturerId.length; i++) {
                        reversed[pos] = deviceInfo.manufacturerId[i];
                        pos--;
                    }
                    result1 = BytesToStringHelper.format(reversed);
                    if (result1.isEmpty()) {
                        result1 = "N/A";
                    }
                } else {
                    result1 = "N/A";
                }

                if (deviceInfo.valid) {
                    scanRecord1.getServiceUuids();
                }

                Log.d("DeviceScanFragment", "BYTE : " + Arrays.toString(scanRecord1.getBytes()));
                Log.d("DeviceScanFragment", "Nome Oggetto: " + objectName);
                if (bleRevision != null) {
                    Log.d("DeviceScanFragment", "hwRevisionBle: " + bleRevision);
                }

                if (bleRevision != null) {
                    Log.d("DeviceScanFragment", "hwRevisionBle: " + version);
                }

                if (hidRevision != null) {
                    Log.d("DeviceScanFragment", "hwRevisionHId: " + hidRevision);
                }

                if (hidRevision != null) {
                    Log.d("DeviceScanFragment", "manufacturerId: " + result1);
                }

                // Only validated devices reach the adapter. The ids of every listed DeviceInfo are
                // gathered first, so a device already present by id is not added again, even from
                // another address.
                if (deviceInfo.valid) {
                    HardwareListAdapter listAdapter = fragment.hardwareAdapter;
                    String id = deviceInfo.getId();
                    ArrayList<String> ids = new ArrayList<>();
                    Iterator iterator = ((ArrayList)listAdapter.descriptions).iterator();

                    while(iterator.hasNext()) {
                        DeviceInfo known = (DeviceInfo)iterator.next();
                        ids.add(known.getId());
                    }

                    if (!ids.contains(id)) {
                        listAdapter = fragment.hardwareAdapter;
                        String addr = res.getDevice().getAddress();

                        ArrayList descriptions = (ArrayList)listAdapter.descriptions;
                        // The four adapter lists are appended together, two with the DeviceInfo
                        // and two with the address, so they stay the same length and share
                        // indices. notifyItemInserted then reports the new last position.
                        descriptions.add(deviceInfo);
                        ((ArrayList)listAdapter.addresses).add(addr);
                        ((ArrayList)listAdapter.entries).add(deviceInfo);
                        ((ArrayList)listAdapter.notes).add(addr);
                        listAdapter.notifyItemInserted(descriptions.size() - 1);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        switch (type) {
            // Only type 1 logs the error code.
            case 1:
                Log.e("Scan Failed", "Error Code: " + errorCode);
                break;
            default:
                super.onScanFailed(errorCode);
                break;
        }
    }

    @Override
    public void onBatchScanResults(List results) {
        switch (type) {
            // Type 1 logs each batched result but, unlike onScanResult, adds nothing to the device
            // list.
            case 1:
                Iterator result = results.iterator();

                while (result.hasNext()) {
                    Log.i("ScanResult - Results", ((ScanResult)result.next()).toString());
                }
                break;
            default:
                super.onBatchScanResults(results);
                break;
        }
    }

}
