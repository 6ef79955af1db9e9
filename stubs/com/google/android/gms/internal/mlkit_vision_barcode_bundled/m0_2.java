package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/**
 * Stands for the bundled protobuf-lite ProtobufList: the list type of a repeated field.
 */
public interface m0_2 extends List {
}
