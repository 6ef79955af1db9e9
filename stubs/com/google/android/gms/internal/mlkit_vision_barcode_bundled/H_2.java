package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stands for a bundled protobuf-lite message class: the sub-message type of Payload's device
 * field; n() is its default instance, which an unset field reads as.
 */
public final class H_2 extends g0_2 implements x0_2 {
    private static final H_2 DEFAULT_INSTANCE = new H_2();

    static {
        g0_2.h(H_2.class, DEFAULT_INSTANCE);
    }

    public static H_2 n() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object m(int method, g0_2 arg) {
        switch (method) {
            case 4:
                return new H_2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
