package ble.reader;

import A.G_2;

import android.os.Handler;
import android.os.Looper;

import api.ReaderCallback;
import api.ReaderError;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.collections.n0;

/**
 * Manages a BLE communication session with a reader.
 *
 * <p>Sends commands over the BLE GATT interface and routes the reply to a
 * single pending callback slot. Only one outstanding command is
 * supported at a time; concurrent calls return an error.</p>
 */
public final class BleSession {

    public final Handler handler;
    public final GattClient gattClient;
    public FrameAssembler frameAssembler;
    public ResponseCallback pendingCallback;
    public boolean opened;
    public ArrayList<ApduResponse> responses;
    public final B2.b_2 timeoutTask = new B2.b_2(10, this);

    /**
     * Creates a session backed by the given GATT client.
     */
    public BleSession(GattClient gattClient) {
        this.gattClient = gattClient;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds a command frame for the given command code with an empty info content.
     */
    public static byte[] buildCommand(byte ci, IntEncoding... args) {
        if (args.length > 0) {
            IntEncoding ie = args[0];
            throw null;
        }
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put((byte) 0xBB);
        buffer.put((byte) 0);
        buffer.put(ci);
        buffer.putShort((short) 0);
        if (args.length > 0) {
            throw null;
        }
        buffer.put((byte) 0x7E);

        short crc = n0.a(buffer.array(), 5);
        buffer.putShort(crc);
        return buffer.array();
    }

    /**
     * Sends a command over BLE and routes the response to the callback.
     *
     * @param frame    raw command bytes to send
     * @param callback invoked with error == null on success, error != null on failure
     */
    public final void startCommand(byte[] frame, ResponseCallback callback) {
        ReaderError error = null;
        if (!opened) {
            error = new ReaderError(-201, "Device not opened");
        } else if (pendingCallback != null) {
            error = new ReaderError(-202, "Device busy");
        } else {
            pendingCallback = callback;

            frameAssembler = frame[2] == (byte) 0x22
                    ? new FrameAssembler(0, true)
                    : new FrameAssembler(0, false);

            handler.postDelayed(timeoutTask, 2000);

            // the frame goes out in chunks of at most 20 bytes
            ArrayList<byte[]> chunks = gattClient.writeQueue;
            chunks.clear();
            for (int i = 0; i < frame.length; i += 20) {
                int len = Math.min(20, frame.length - i);
                byte[] chunk = new byte[len];
                System.arraycopy(frame, i, chunk, 0, len);
                chunks.add(chunk);
            }
            gattClient.writeNextChunk();

            return;
        }
        callback.onResponse(error, null);
    }

    public final void requestAtr(ReaderCallback callback) {
        responses = new ArrayList<>();
        startCommand(buildCommand((byte) 0x22), new G_2(13, this, callback, false));
    }

    /**
     * Reads a tag and hands the first one (an app.reader.InventoryTag) to {@code onTag}; nothing
     * is handed on when the read fails or finds no tag.
     */
    public final void connect(kotlin.jvm.functions.Function1 onTag) {
        requestAtr((result, tags) -> {
            if (result == 0 && tags != null && !tags.isEmpty()) {
                onTag.invoke(tags.get(0));
            }
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BleSession) {
            BleSession other = (BleSession) obj;
            return other.gattClient.equals(gattClient);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return gattClient.device.hashCode();
    }

}
