package B2;

import api.ReaderError;

import ble.reader.BleSession;
import ble.reader.ResponseCallback;

/**
 * Reply timeout of a reader command (kind 10): the pending command ends with an error and the
 * half-read frame is dropped.
 */
public final class b_2 implements Runnable {

    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        BleSession session = (BleSession) target;
        session.frameAssembler = null;
        ResponseCallback callback = session.pendingCallback;
        if (callback != null) {
            session.pendingCallback = null;
            callback.onResponse(new ReaderError(-203, "Timeout"), null);
        }
    }
}
