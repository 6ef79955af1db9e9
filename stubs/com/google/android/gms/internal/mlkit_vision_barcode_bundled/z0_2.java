package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * R8 outline class (not a library): static helpers holding code that R8 pulled out of many app
 * methods. Each method is written from its call sites.
 */
public final class z0_2 {

    /** Ends a toString: builder.append(value).append(suffix).toString() (e.g. "… [256 code]"). */
    public static String i(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
