// Stand-in for ML Kit's Barcode: one code found in a picture, read from its source record.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

import scanner.BarcodeInfo;

public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final BarcodeInfo source;
    private final String displayValue;

    public Barcode(BarcodeInfo source, String displayValue) {
        this.source = source;
        this.displayValue = displayValue;
    }

    public String getRawValue() {
        return source.getText();
    }

    /** The value as a person reads it (for a URL or contact the readable part, else the raw value). */
    public String getDisplayValue() {
        return displayValue != null ? displayValue : source.getText();
    }

    public int getFormat() {
        int format = source.getFormat();
        return format > FORMAT_AZTEC || format == 0 ? FORMAT_UNKNOWN : format;
    }

    public Rect getBoundingBox() {
        return source.computeBounds();
    }

    public Point[] getCornerPoints() {
        return source.getPoints();
    }
}
