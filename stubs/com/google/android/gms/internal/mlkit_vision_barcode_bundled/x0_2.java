package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stands for the bundled protobuf-lite MessageLiteOrBuilder: marks a message type.
 */
public interface x0_2 {
}
