/*
 * Carries one barcode result's format, raw text, value format, flag byte and payload in final
 * public fields; toString shows the class name, format and raw value.
 */
package app.barcode.data;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

/**
 * Immutable value holder; the byte array is copied on construction.
 */
public final class BarcodeData {
    public final int format;
    public final String rawValue;
    public final byte[] data;
    public final byte flags;
    public final int valueFormat;

    public BarcodeData(int format, String rawValue, int valueFormat, byte flags, byte[] data) {
        this.format = format;
        this.rawValue = rawValue;
        this.valueFormat = valueFormat;
        this.flags = flags;
        // A null payload stays null; otherwise later changes to the caller's array do not reach
        // this object.
        this.data = (data == null ? null : data.clone());
    }

    @Override
    public final String toString() {
        return z0_2.i(new StringBuilder().append(BarcodeData.class.getName()).append(" [").append(format).append(" "), rawValue, "]");
    }
}
