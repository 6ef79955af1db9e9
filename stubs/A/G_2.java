// R8-merged callback class (A.G_2): kind 13 turns the reader's read-tag replies into tags for a ReaderCallback.
package A;

import api.ReaderCallback;
import api.ReaderError;

import app.reader.InventoryTag;

import ble.reader.ApduResponse;
import ble.reader.BleSession;
import ble.reader.ResponseCallback;

import java.util.ArrayList;

/**
 * R8-merged callback class (name A.G_2). Kind 13: the reply of the reader's read-tag command
 * (0x22). Each reply frame with at least three data bytes is one tag (RSSI, two PC bytes, then
 * the EPC); the frames collected in session.responses become app.reader.InventoryTag items for
 * the ReaderCallback (result 0), an error hands its code on with no tags.
 */
public final class G_2 implements ResponseCallback {

    public final int kind;
    public final Object target;
    public final Object callback;

    public G_2(int kind, BleSession session, ReaderCallback callback, boolean unused) {
        this.kind = kind;
        this.target = session;
        this.callback = callback;
    }

    @Override
    public void onResponse(ReaderError error, ApduResponse response) {
        BleSession session = (BleSession) target;
        ReaderCallback readerCallback = (ReaderCallback) callback;
        ArrayList<InventoryTag> tags = new ArrayList<>();
        if (error != null) {
            session.responses = null;
            readerCallback.x(error.code, tags);
            return;
        }
        if (session.responses != null) {
            for (ApduResponse frame : session.responses) {
                byte[] data = frame.data;
                if (data == null || data.length < 3) {
                    continue;
                }
                byte[] pc = {data[1], data[2]};
                byte[] epc = new byte[data.length - 3];
                System.arraycopy(data, 3, epc, 0, epc.length);
                tags.add(new InventoryTag(pc, epc, data[0]));
            }
        }
        session.responses = null;
        readerCallback.x(0, tags);
    }

    // The same R8-merged class as a navigation back-stack entry's saved-state controller (kind 29): made
    // for the entry's saved-state owner; P() = performAttach, Q(bundle) = performRestore. Only the
    // navigation library code in app.navigation reaches these.
    public G_2(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
        this.callback = null;
    }

    public void P() {
        throw new UnsupportedOperationException();
    }

    public void Q(android.os.Bundle savedState) {
        throw new UnsupportedOperationException();
    }
}
