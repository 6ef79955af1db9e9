/*
 * Runs one GATT event for a session: kind 0 handles a notification from the reader and kind 1 a
 * finished write. A notification is fed to the current BleSession's FrameAssembler and each
 * complete frame is routed: 0x22 frames are gathered into session.responses until a status-3 frame
 * ends the command, other replies end it at once, and 0xEB frames are read without ending
 * anything. Ending a command cancels the timeout and clears pendingCallback before calling it, so
 * the session accepts a new command. Kind 1 sends the next chunk queued by startCommand.
 */
package ble.reader;

import android.os.Handler;
import android.util.Log;

import api.ReaderError;

import java.util.Arrays;
import java.util.UUID;

import app.collections.l0_2;

/**
 * Handles a characteristic notification (kind 0) or a completed write (kind 1).
 */
public final class NotificationTask implements Runnable {

    public final byte[] payload;
    public final GattCallbackAdapter holder;
    public final int kind;

    public NotificationTask(GattCallbackAdapter holder, byte[] arg2) {
        kind = 0;
        this.holder = holder;
        payload = arg2;
    }
    /**
     * The third argument only selects kind 1.
     */
    public NotificationTask(GattCallbackAdapter holder, byte[] arg2, int unused) {
        kind = 1;
        this.holder = holder;
        payload = arg2;
    }


    @Override
    public final void run() {
        int type = kind;
        byte[] bytes = payload;
        GattClient gatt = (GattClient) holder.target;
        UUID str = GattClient.SERVICE_UUID;
        if (type == 0) {
            Log.i("ble", "onCharacteristicChange: <<- " + l0_2.a(bytes));
            BleSession session = (BleSession) gatt.listener.target;
            FrameAssembler assembler = session.frameAssembler;

            B2.b_2 timeoutTask = session.timeoutTask;
            Handler handler = session.handler;


            // Without an assembler no command is waiting; the bytes are compared with two fixed
            // frames and then dropped either way.
            if (assembler == null) {
                final byte[] AD = new byte[]{-69, 1, -21, 0, 1, 0, 126, 52, 42};
                final byte[] WAKE_UP = new byte[]{-69, 1, -21, 0, 1, 1, 126, 7, 27};
                if (Arrays.equals(WAKE_UP, bytes)) {
                } else if (Arrays.equals(AD, bytes)) {
                }
            } else {
                int i_ = assembler.appendAndParse(bytes);
                // Each pass cuts the front frame off and routes it, then reparses the rest with no
                // new bytes; an empty rest returns 1 and ends the loop, leaving a later
                // notification to continue.
                if (i_ == 2) {
                    do {
                        ApduResponse response = session.frameAssembler.parseFrame();
                        byte ci = response.code;
                        byte[] payload = response.data;

                        // 34 is 0x22 and -21 is 0xEB as signed bytes.
                        if (ci == 34) {
                            if (session.responses != null) session.responses.add(response);
                            if (response.status == 3) {
                                handler.removeCallbacks(timeoutTask);
                                ResponseCallback callback = session.pendingCallback;
                                if (callback != null) {
                                    session.pendingCallback = null;
                                    callback.onResponse(null, response);
                                }
                            }
                        } else {
                            if (ci != -21) {
                                handler.removeCallbacks(timeoutTask);
                                ResponseCallback callback = session.pendingCallback;
                                if (callback != null) {
                                    session.pendingCallback = null;
                                    ReaderError error = null;
                                    // Errors come only from a reply with code -1 (0xFF):
                                    // payload[0] 14 gives -101, 21 gives -204 unless the assembler
                                    // is busy, 31 gives -205, and any other, e.g. 0x2A, gives -204
                                    // "Operate failed2A". An empty payload gives -303; a non-empty
                                    // reply with another code succeeds.
                                    if (payload.length > 0) {
                                        if (ci == -1) {
                                            byte code = payload[0];
                                            if (code == 14) {
                                                error = new ReaderError(-101,
                                                        "Invalid parameter");
                                            } else if (code == 21) { // ERR_NO_TAG
                                                // An assembler made for command 0x22 reports no-tag
                                                // as success with a null error.
                                                if (!session.frameAssembler.busy) {
                                                    error = new ReaderError(-204,
                                                            "No tag");
                                                }
                                            } else if (code == 31) { // ERR_LOW_POWER
                                                error = new ReaderError(-205,
                                                        "Low power");
                                            } else {
                                                String text = "Operate failed".concat(String.format("%02X", payload[0]));
                                                error = new ReaderError(-204,
                                                        text);
                                            }
                                        }
                                    } else {
                                        error = new ReaderError(-303,
                                                "Info content of reply is null");
                                    }
                                    callback.onResponse(error, response);
                                }
                            } else {
                                byte code = payload[0];
                            }
                        }
                        i_ = session.frameAssembler.appendAndParse(new byte[0]);
                    } while (i_ == 2);
                }
                // 0 is a complete final frame; a negative result means the buffered bytes failed a
                // check, yet the front is still parsed and the command ends with -303 "Communicate
                // failed".
                if (i_ <= 0) {
                    FrameAssembler asm = session.frameAssembler;
                    boolean busy = asm.busy;
                    ApduResponse response = asm.parseFrame();
                    byte[] payload = response.data;
                    // The closing status-3 frame of a 0x22 command can reach here instead of the
                    // loop, so it is added to responses here.
                    if (busy && response.status == 3) {
                        if (session.responses != null) session.responses.add(response);
                    }
                    // With the assembler cleared, notifications arriving before the next command
                    // take the no-assembler path.
                    session.frameAssembler = null;
                    handler.removeCallbacks(timeoutTask);
                    ResponseCallback callback = session.pendingCallback;
                    if (callback != null) {
                        session.pendingCallback = null;
                        ReaderError error = null;
                        if (i_ < 0) {
                            error = new ReaderError(-303, "Communicate failed");
                        } else if (payload.length > 0) {
                            if (response.code == -1) {
                                byte code = payload[0];
                                if (code == 14) {
                                    error = new ReaderError(-101, "Invalid parameter");
                                } else if (code == 21) { // ERR_NO_TAG
                                    if (!busy) {
                                        error = new ReaderError(-204, "No tag");
                                    }
                                } else if (code == 31) { // ERR_LOW_POWER
                                    error = new ReaderError(-205, "Low power");
                                } else {
                                    String text = "Operate failed".concat(String.format("%02X", payload[0]));
                                    error = new ReaderError(-204, text);
                                }
                            }
                        } else {
                            error = new ReaderError(-303, "Info content of reply is null");
                        }
                        callback.onResponse(error, response);
                    }
                }
                // A 0xEB frame is removed from the buffer; the assembler is dropped only when no
                // command is pending, so a running command keeps collecting its reply.
                if (i_ == 3) {
                    ApduResponse response = session.frameAssembler.parseFrame();
                    if (session.pendingCallback == null) session.frameAssembler = null;
                    byte code = response.data[0];
                }
            }
        } else {
            // Each completed write triggers the next chunk, so chunks are sent strictly one after
            // another.
            Log.i("ble", "onCharacteristicWrite:  ->> " + l0_2.a(bytes));
            gatt.writeNextChunk();
        }
    }

}
