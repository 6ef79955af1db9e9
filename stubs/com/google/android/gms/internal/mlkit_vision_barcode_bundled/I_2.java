package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stands for a bundled protobuf-lite message class that Payload's message info names as the
 * element type of one of its repeated fields (only the class literal is used).
 */
public final class I_2 {
}
