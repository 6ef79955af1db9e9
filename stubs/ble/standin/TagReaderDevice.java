// Stand-in for the BLE UHF tag reader device (service FFB0: notify FFB1, write FFB2): it sits between
// the framework's BluetoothGatt (Robolectric's shadow in tests) and the app's GATT callback, reads the
// frames the app writes (0xBB status ci len(2) data 0x7E crc(2), CRC-16 0x1021/0xFFFF over status..0x7E)
// and answers the read-tag command 0x22 with one frame per tag (status 2: RSSI, PC(2), EPC) and an end
// frame (status 3), and the status query 0xE2 with the count of the records it holds, sent as
// notifications on FFB1 in chunks of at most 20 bytes.
package ble.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public final class TagReaderDevice extends BluetoothGattCallback {

    public static final UUID SERVICE = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000FFB1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothGattService service;
    public final BluetoothGattCharacteristic notifyCharacteristic;
    public final BluetoothGattCharacteristic writeCharacteristic;
    private final BluetoothGattCallback app;
    private final byte[] pc;
    private final byte[] epc;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();

    /** A reader holding one tag (pc, epc) in front of it, answering to the app's callback. */
    public TagReaderDevice(BluetoothGattCallback app, byte[] pc, byte[] epc) {
        this.app = app;
        this.pc = pc;
        this.epc = epc;
        service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_WRITE | BluetoothGattDescriptor.PERMISSION_READ));
        writeCharacteristic = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notifyCharacteristic);
        service.addCharacteristic(writeCharacteristic);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        app.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] chunk = characteristic.getValue();
        app.onCharacteristicWrite(gatt, characteristic, status);
        if (!WRITE.equals(characteristic.getUuid()) || chunk == null) {
            return;
        }
        incoming.write(chunk, 0, chunk.length);
        byte[] frame = incoming.toByteArray();
        if (frame.length < 5) {
            return;
        }
        int length = ((frame[3] & 0xFF) << 8) | (frame[4] & 0xFF);
        if (frame.length < length + 8) {
            return;
        }
        incoming.reset();
        if (frame[0] == (byte) 0xBB && frame[2] == (byte) 0x22) {
            byte[] tag = new byte[3 + epc.length];
            tag[0] = (byte) -50;
            System.arraycopy(pc, 0, tag, 1, 2);
            System.arraycopy(epc, 0, tag, 3, epc.length);
            send(gatt, frame(2, 0x22, tag));
            send(gatt, frame(3, 0x22, new byte[]{1}));
        } else if (frame[0] == (byte) 0xBB && frame[2] == (byte) 0xE2) {
            // The status query: the number of records it holds (big-endian), one: its tag.
            send(gatt, frame(1, 0xE2, new byte[]{0, 1}));
        }
    }

    private void send(BluetoothGatt gatt, byte[] frame) {
        for (int i = 0; i < frame.length; i += 20) {
            byte[] chunk = new byte[Math.min(20, frame.length - i)];
            System.arraycopy(frame, i, chunk, 0, chunk.length);
            notifyCharacteristic.setValue(chunk);
            app.onCharacteristicChanged(gatt, notifyCharacteristic);
        }
    }

    /** Builds a reply frame; the CRC covers status through the 0x7E end mark. */
    public static byte[] frame(int status, int ci, byte[] data) {
        byte[] f = new byte[data.length + 8];
        f[0] = (byte) 0xBB;
        f[1] = (byte) status;
        f[2] = (byte) ci;
        f[3] = (byte) (data.length >> 8);
        f[4] = (byte) data.length;
        System.arraycopy(data, 0, f, 5, data.length);
        f[data.length + 5] = 0x7E;
        int crc = 0xFFFF;
        for (int i = 1; i <= data.length + 5; i++) {
            crc ^= (f[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        f[data.length + 6] = (byte) (crc >> 8);
        f[data.length + 7] = (byte) crc;
        return f;
    }
}
