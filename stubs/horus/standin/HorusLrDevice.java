// Stand-in for a Horus LR device on the far side of a GATT connection: it answers the Horus
// Manager's encrypted command frames as the real device would (authentication reply, then its
// measurement in its mode: raw grid, continuous-mode mean or sensor sample) and drops the
// connection on the stop command. It plugs in where the framework's Bluetooth classes stop: as the
// BluetoothGattCallback of the app's BluetoothGatt, handing every event on to the app's own
// callback and answering each written characteristic with a notification on its notify
// characteristic.
package horus.standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class HorusLrDevice extends BluetoothGattCallback {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String macAddress;
    private final BluetoothGattCallback app;
    /** What the device measures: 16 (4X4) or 64 (8X8) distance levels, sent after authentication. */
    private final byte[] levels;
    /** What it sends after authentication: 0 its raw measure, or a continuous-mode frame of this mode: 1 the mean of its levels (mm), 16 its accelerometer. */
    public int mode;
    /** Its accelerometer's x, y, z in mG: lying flat, gravity on z. */
    public final short[] acceleration = {0, 0, 1000};
    public final BluetoothGattService service;
    private final BluetoothGattCharacteristic notify;
    private final byte[] nonce = new byte[4];
    public boolean authenticated;

    public HorusLrDevice(String macAddress, BluetoothGattCallback app, byte[] levels) {
        this.macAddress = macAddress;
        this.app = app;
        this.levels = levels;
        service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
    }

    // ---- the app's callback sees every event ----

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        app.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        app.onCharacteristicWrite(gatt, characteristic, status);
        if (WRITE.equals(characteristic.getUuid())) {
            receive(gatt, characteristic.getValue());
        }
    }

    // ---- the device side ----

    /** Handles one written frame: decrypts it, checks its CRC and answers by its header. */
    private void receive(BluetoothGatt gatt, byte[] encrypted) {
        byte[] frame = crypt(Cipher.DECRYPT_MODE, encrypted);
        int length = (frame[2] & 0xff) | (frame[3] & 0xff) << 8;
        int crc = crc16(frame, length - 2);
        if (length > frame.length || (frame[length - 2] & 0xff) != (crc & 0xff) || (frame[length - 1] & 0xff) != (crc >> 8)) {
            return; // not a frame of this device: ignored
        }
        int command = frame[0] & 0xff;
        byte[] header = Arrays.copyOfRange(frame, 4, 8);
        if (command == 0x04) { // start of authentication: answer with a challenge
            new SecureRandom().nextBytes(nonce);
            authenticated = false;
            send(gatt, frame(0x05, nonce, new byte[16]));
        } else if (command == 0x08 && Arrays.equals(header, nonce)) { // challenge echoed: authenticated
            authenticated = true;
            send(gatt, frame(0x0B, nonce, new byte[16]));
            if (mode == 0) {
                byte[] data = Arrays.copyOf(levels, levels.length + 2);
                send(gatt, frame(0x12, nonce, data)); // the raw measure
            } else {
                send(gatt, frame(0x14, nonce, continuous()));
            }
        } else if (command == 0x15 && authenticated && Arrays.equals(header, nonce)) { // stop: hang up
            authenticated = false;
            app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    /** Continuous-mode data: the mode, 3 zero bytes, then its values little-endian. */
    private byte[] continuous() {
        short[] values = {0};
        if (mode == 1) {
            int sum = 0;
            for (byte level : levels) sum += level & 0xff;
            values[0] = (short) (sum / levels.length);
        } else if (mode == 16) {
            values = acceleration;
        }
        byte[] data = new byte[4 + 2 * values.length];
        data[0] = (byte) mode;
        for (int i = 0; i < values.length; i++) {
            data[4 + 2 * i] = (byte) values[i];
            data[5 + 2 * i] = (byte) (values[i] >> 8);
        }
        return data;
    }

    private void send(BluetoothGatt gatt, byte[] frame) {
        notify.setValue(crypt(Cipher.ENCRYPT_MODE, frame));
        app.onCharacteristicChanged(gatt, notify);
    }

    /** header, 0xFA, length (LE), 4 header bytes, data, CRC-16/XMODEM of all before it (LE). */
    static byte[] frame(int command, byte[] header, byte[] data) {
        int length = 10 + data.length;
        byte[] frame = new byte[length];
        frame[0] = (byte) command;
        frame[1] = (byte) 0xFA;
        frame[2] = (byte) length;
        frame[3] = (byte) (length >> 8);
        System.arraycopy(header, 0, frame, 4, 4);
        System.arraycopy(data, 0, frame, 8, data.length);
        int crc = crc16(frame, length - 2);
        frame[length - 2] = (byte) crc;
        frame[length - 1] = (byte) (crc >> 8);
        return frame;
    }

    static int crc16(byte[] bytes, int count) {
        int crc = 0;
        for (int i = 0; i < count; i++) {
            crc ^= (bytes[i] & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xffff;
        }
        return crc;
    }

    /**
     * AES/CBC without padding (frames are zero-filled to 16 bytes), key and IV mixed from the MAC
     * address bytes m and their complements r = 255 - m.
     */
    private byte[] crypt(int mode, byte[] input) {
        String[] parts = macAddress.split(":");
        byte[] m = new byte[6];
        byte[] r = new byte[6];
        for (int i = 0; i < 6; i++) {
            m[i] = (byte) Integer.parseInt(parts[i], 16);
            r[i] = (byte) (255 - Integer.parseInt(parts[i], 16));
        }
        byte[] key = {m[1], r[4], m[3], r[2], m[5], r[0], 0, 0, m[0], r[5], m[2], r[3], m[4], r[1], 0, 0};
        byte[] iv = {0, m[4], m[2], m[0], 0, r[5], r[3], r[1], 0, m[5], m[3], m[1], 0, r[4], r[2], r[0]};
        byte[] padded = Arrays.copyOf(input, (input.length + 15) / 16 * 16);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(padded);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
