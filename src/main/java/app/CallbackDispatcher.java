package app;

import api.ReaderError;

import ble.reader.BleSession;

import handlers.ResultHandler;

/**
 * Connection listener the device list gives a new reader connection (kind 12): marks the
 * session open or closed and tells the result handler.
 */
public final class CallbackDispatcher extends DeviceSession {

    public final int kind;
    public final ResultHandler handler;

    public CallbackDispatcher(int kind, BleSession session, ResultHandler handler, boolean unused) {
        super(session);
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void opened(int status) {
        BleSession session = (BleSession) target;
        session.opened = status == 0;
        handler.handle(status == 0 ? null : new ReaderError(-301, "Open failed"));
    }

    @Override
    public void closed() {
        BleSession session = (BleSession) target;
        session.opened = false;
        handler.handle(new ReaderError(-302, "Disconnected"));
    }
}
