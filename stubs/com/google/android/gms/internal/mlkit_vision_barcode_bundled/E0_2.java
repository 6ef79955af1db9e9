package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

/**
 * Stands for the bundled protobuf-lite array-backed ProtobufList; Q is the shared empty, read-only
 * list that new messages start their repeated fields with.
 */
public final class E0_2 extends AbstractList implements m0_2 {
    public static final E0_2 Q = new E0_2(new Object[0]);

    private final Object[] elements;

    E0_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
