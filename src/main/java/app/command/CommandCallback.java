package app.command;

import api.ReaderError;

import app.tag.TypeTag;

import ble.reader.ApduResponse;
import ble.reader.ResponseCallback;

/**
 * The answer handler of a command sent to the BLE reader / watch (BleSession.startCommand). R8
 * merged the per-command handlers; kind 5 (the settings screen's status query) hands the answer to
 * its TypeTag target, which puts it into the screen's view model.
 */
public final class CommandCallback implements ResponseCallback {
    public final int kind;
    public final Object target;

    public CommandCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(ReaderError error, ApduResponse response) {
        ((TypeTag) target).onResult(error, response);
    }
}
