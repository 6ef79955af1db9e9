package app.tag;

import api.ReaderError;

import ble.reader.ApduResponse;

import settings.ui.SettingsViewModel;

/**
 * Where a BLE command's answer goes (R8 merged these small targets; the kind tells which).
 * Kind 20: the status query of the settings screen; the answer's data is the number of records the
 * watch still holds, posted (the answer arrives on the Bluetooth thread) to the view model's
 * loading value, which the screen shows as the records to synchronise.
 */
public final class TypeTag {
    public final int kind;
    public final Object target;

    public TypeTag(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(ReaderError error, ApduResponse response) {
        if (error != null || response == null || response.data == null) {
            return;
        }
        // The count is big-endian, one to four bytes.
        int count = 0;
        for (int i = 0; i < response.data.length && i < 4; i++) {
            count = (count << 8) | (response.data[i] & 0xFF);
        }
        ((SettingsViewModel) target).loading.l(Integer.valueOf(count));
    }
}
