package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stands for the bundled protobuf-lite RawMessageInfo: a message's default instance, its encoded
 * field-layout string and the field names/classes that string refers to.
 */
public final class F0_2 {
    public final g0_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public F0_2(g0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
