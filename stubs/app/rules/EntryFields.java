package app.rules;

import app.schema.FieldDescriptor;

import java.util.Collections;

/**
 * Stands for the encoders library's map-entry field descriptors: a map entry is a nested message
 * with the key as field 1 and the value as field 2.
 */
public final class EntryFields {
    public static final FieldDescriptor key =
            new FieldDescriptor("key", Collections.singletonMap(Protobuf.class, new ProtobufImpl(1)));
    public static final FieldDescriptor value =
            new FieldDescriptor("value", Collections.singletonMap(Protobuf.class, new ProtobufImpl(2)));

    private EntryFields() {
    }
}
