/*
 * Holds one untyped buffer and a busy flag whose meaning depends on the constructor used, and
 * serves several unrelated callback roles over them. For the reader, buffer is a growing byte
 * array: appendAndParse adds notification bytes and checks for a whole frame at its front, then
 * parseFrame cuts that frame off; busy marks an assembler made for command 0x22. Other methods
 * treat buffer as a request list, a Range, an action bar, an observer, a Handler or a direction
 * heuristic, so a method meant for another role fails with ClassCastException.
 */
package ble.reader;

import A.j0_2;

import D.o_2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Range;

import androidx.appcompat.widget.ActionMenuView;

import app.horus.C_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import k.w_2;
import k.x_2;

import app.shim.t_2;

import r.O_2;
import r.v0_2;
import r.z_2;

import app.collections.W4_2;
import app.collections.n0;

import t7.M_2;

/**
 * Assembles raw BLE notifications into complete response frames; the same class
 * also serves several other callback roles, chosen by the constructor used.
 *
 * <p>Incoming frames are validated and parsed to extract responses.
 * Frame structure: 0xBB | status | ci | len(2) | data(len) | 0x7E | crc(2)
 */
public final class FrameAssembler implements x_2, v0_2, I5.d_2 {

    public Object buffer;
    public boolean busy;

    /**
     * kind 9 gives a synchronized list for request monitoring; every other kind gives an empty
     * byte array ready for appendAndParse.
     */
    public FrameAssembler(int kind, boolean busy) {
        switch (kind) {
            case 9:
                buffer = Collections.synchronizedList(new ArrayList<>());
                this.busy = busy;
                return;
            default:
                buffer = new byte[0];
                this.busy = busy;
                if (busy) {
                    buffer = new byte[0];
                }
                return;
        }
    }

    public FrameAssembler(Object target) {
        buffer = target;
    }

    public FrameAssembler(Object target, boolean busy) {
        buffer = target;
        this.busy = busy;
    }

    /**
     * Used by isRtl: busy becomes the answer when no character decides the direction or the
     * heuristic is null.
     */
    public FrameAssembler(q0.e heuristic, boolean busy) {
        this(heuristic);
        this.busy = busy;
    }

    @Override
    public void a(TotalCaptureResult result) {}

    @Override
    public float b() {
        return (Float) ((Range) buffer).getUpper();
    }

    /**
     * Appends incoming bytes and attempts to parse complete frames.
     *
     * @return 0 if a valid response was assembled,
     *         1 if more data is needed,
     *         2 if more complete frames are available,
     *         3 if a command response frame was found,
     *        -1 if the 0xBB frame header is missing,
     *        -2 if the 0x7E trailer is missing,
     *        -3 if the CRC checksum does not match,
     *        -4 if the frame length does not match prescribed length
     */
    public int appendAndParse(byte[] incoming) {
        // The buffer becomes old plus new bytes before any check, so a rejected frame stays
        // buffered and is re-examined on the next call.
        byte[] current = (byte[]) buffer;
        int totalLen = current.length + incoming.length;
        byte[] merged = new byte[totalLen];
        System.arraycopy(current, 0, merged, 0, current.length);
        System.arraycopy(incoming, 0, merged, current.length, incoming.length);
        buffer = merged;

        if (totalLen < 5) return 1;

        // Length is big-endian in bytes 3 and 4, and eight framing bytes surround the data. For
        // length 1 the frame is 9 bytes: data at 5, 0x7E at 6, CRC at 7 and 8.
        int apduDataLen = ((merged[3] & 0xFF) << 8) + (merged[4] & 0xFF);
        int frameLen = apduDataLen + 8;

        if (totalLen < frameLen) return 1;

        byte[] candidate = new byte[frameLen];
        System.arraycopy(merged, 0, candidate, 0, frameLen);

        if (candidate[0] != (byte) 0xBB) return -1;
        if (candidate[apduDataLen + 5] != 0x7E) return -2;

        // The checksum covers the bytes before the trailer and is compared high byte first,
        // matching how buildCommand appends it.
        short crc = n0.a(candidate, apduDataLen + 5);
        if (candidate[apduDataLen + 6] != (byte) (crc >> 8)
                || candidate[apduDataLen + 7] != (byte) crc) {
            return -3;
        }

        // Bytes beyond a valid first frame mean another frame follows, so the caller should
        // parseFrame and call again.
        if (merged.length > frameLen) {
            return 2;
        }
        if (merged.length != frameLen) {
            return -4;
        }

        // A 0x22 frame with status other than 3 reports 2 even when it is the only one, so the
        // caller parses it and waits for more; the status-3 frame falls through to 0. A 0xEB frame
        // reports 3.
        if (merged[2] == (byte) 0x22) {
            if (merged[1] != 3) {
                return 2;
            }
        } else if (merged[2] == (byte) 0xEB) {
            return 3;
        }

        return 0;
    }

    @Override
    public void d(J5.b_2 disposable) {
        ((I5.d_2) buffer).d(disposable);
    }

    @Override
    public void e(k.m_2 menu, boolean closeAll) {
        C_2 actionBar = (C_2) buffer;
        // busy is held for the whole close, so a nested call made during it returns at once.
        if (busy) {
            return;
        }
        busy = true;
        ActionMenuView menuView = actionBar.a.a.b;
        if (menuView != null) {
            l.j_2 presenter = menuView.j0;
            if (presenter != null) {
                presenter.b();
                w_2 popup = presenter.g0;
                if (popup != null && popup.b()) {
                    popup.i.dismiss();
                }
            }
        }
        // 108 is the support action bar panel
        actionBar.b.onPanelClosed(108, menu);
        busy = false;
    }

    @Override
    public void f() {
        // Once w has set busy on delivering an error, f is dropped and later onError calls go to
        // W4_2.a wrapped in an AssertionError instead of to the observer.
        if (!busy) {
            ((I5.d_2) buffer).f();
        }
    }

    @Override
    public float g() {
        return (Float) ((Range) buffer).getLower();
    }

    /**
     * Extracts parsed data from the first frame in the buffer
     * and removes it from the assembly buffer.
     */
    public ApduResponse parseFrame() {
        // Expects a complete frame at the front of the buffer, as reported by appendAndParse.
        // Example: a 12-byte buffer with length 1 yields one data byte from offset 5 and leaves
        // the last 3 bytes as the new buffer.
        byte[] current = (byte[]) buffer;
        int data_length = ((current[3] & 0xFF) << 8) + (current[4] & 0xFF);

        byte[] data = new byte[data_length];
        System.arraycopy(current, 5, data, 0, data_length);

        byte[] frame = new byte[current.length];
        System.arraycopy(current, 0, frame, 0, current.length);

        byte[] remaining = new byte[current.length - data_length - 8];
        System.arraycopy(current, data_length + 8, remaining, 0, remaining.length);
        buffer = remaining;

        ApduResponse response = new ApduResponse();
        response.status = frame[1];
        response.code = frame[2];
        response.data = data;
        return response;
    }

    /**
     * When monitoring is enabled, combines the given callback with a listener
     * whose completion future is tracked in the request list.
     */
    public CameraCaptureSession.CaptureCallback wrapCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
        // Without busy the callback is returned unchanged; with it, the listener's future is
        // recorded in the list before being combined with the caller's callback.
        if (busy) {
            r.h listener = new r.h(2);
            k3.a_2 future = (k3.a_2) listener.b;
            ((List) buffer).add(future);
            Log.d("RequestMonitor", "RequestListener " + listener + " monitoring " + this);
            future.a(new j0_2(this, listener, future, 14), com.bumptech.glide.d_2.a());
            List list = Arrays.asList(new CameraCaptureSession.CaptureCallback[]{listener, callback});
            callback = new z_2(list);
        }
        return callback;
    }

    public boolean defaultIsRtl() {
        return busy;
    }

    public k3.a_2 getRequestsFuture() {
        List list = (List) buffer;
        // An empty list returns D.m_2.P directly; otherwise a snapshot is passed on, so requests
        // added later are not included.
        if (list.isEmpty()) {
            return D.m_2.P;
        }
        ArrayList copy = new ArrayList<>(list);
        o_2 all = new o_2(new ArrayList<>(copy), false, com.bumptech.glide.d_2.a());
        O_2 transform = new O_2(7);
        C.a_2 executor = com.bumptech.glide.d_2.a();
        return D.k_2.d(D.k_2.f(all, new A5.e(3, transform), executor));
    }

    /**
     * Decides the text direction from the first strongly directional character
     * among the first {@code count} characters, falling back to the default.
     */
    public boolean isRtl(CharSequence sequence, int count) {
        // Rejects a null sequence or a count outside 0 to its length first, even when the
        // heuristic is null.
        if (sequence == null || count < 0 || sequence.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        q0.e heuristic = (q0.e) buffer;
        if (heuristic == null) {
            return defaultIsRtl();
        }
        // state 2 is undecided, 1 left-to-right, 0 right-to-left. Example: for "1a" the digit
        // (European number, 3) leaves it undecided, then 'a' (0) sets 1, so false.
        int state = 2;
        for (int index = 0; index < count && state == 2; index++) {
            byte directionality = Character.getDirectionality(sequence.charAt(index));
            FrameAssembler firstStrong = q0.f_2.a;
            // 0 is LEFT_TO_RIGHT and 14 and 15 are LRE and LRO, which all reach state 1; 1, 2, 16
            // and 17 are the right-to-left, Arabic, RLE and RLO codes.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        if (state != 0) {
            if (state != 1) {
                return defaultIsRtl();
            }
            return false;
        }
        return true;
    }

    /**
     * Handles the message right away unless a message is already being handled
     * or posting is requested; otherwise posts it to the handler.
     */
    public synchronized void handleOrPost(h1.z_2 message, boolean post) {
        // A call made while a message is being handled, even from inside e on the same thread
        // since the lock is reentrant, posts it as message 1 instead.
        if (!busy && !post) {
            busy = true;
            message.e();
            busy = false;
        } else {
            ((Handler) buffer).obtainMessage(1, message).sendToTarget();
        }
    }

    @Override
    public void n() {}

    @Override
    public void o(t_2 builder) {
        // Zoom ratio is always reset to 1; the settings-override key is set only with busy on API
        // 34 or later, where that key exists.
        builder.F(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0F);
        if (busy && Build.VERSION.SDK_INT >= 34) {
            builder.F(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!busy) {
            ((I5.d_2) buffer).onError(error);
            return;
        }
        Throwable assertion = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertion.initCause(error);
        W4_2.a(assertion);
    }

    public void cancelRequests() {
        // Polls a snapshot so cancelling, or anything that then changes the list, cannot disturb
        // the walk; a null entry throws NullPointerException.
        LinkedList list = new LinkedList<>((List) buffer);
        while (!list.isEmpty()) {
            k3.a_2 future = (k3.a_2) list.poll();
            Objects.requireNonNull(future);
            future.cancel(true);
        }
    }

    @Override
    public boolean v(k.m_2 menu) {
        ((C_2) buffer).b.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public void w(Object value) {
        M_2 response = (M_2) value;
        I5.d_2 observer = (I5.d_2) buffer;
        // A response whose a.k() is true passes its b value on; otherwise busy is set first, and a
        // throw from onError goes to r2.v0_2.a and W4_2.a.
        if (response.a.k()) {
            observer.w(response.b);
            return;
        }
        busy = true;
        u7.c_2 httpError = new u7.c_2(response);
        try {
            observer.onError(httpError);
            return;
        } catch (Throwable error) {
            r2.v0_2.a(error);
            W4_2.a(new K5.b_2(httpError, error));
            return;
        }
    }

    public FrameAssembler() {}
}
