package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import app.collections.FieldTagValue;
import app.rules.ProtobufImpl;
import app.rules.TaggedProperty;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * R8 outline class: static helpers that R8 pulled out of repeated code across the app and its
 * bundled libraries. Each method is worked out from its call sites and is self-contained.
 */
public final class z0_2 {
    private z0_2() {
    }

    /**
     * Encoder descriptors: the properties map of one field, holding its proto tag annotation under
     * the annotation type (Protobuf.class, FieldProperty.class).
     */
    public static HashMap l(Class annotationType, Annotation tag) {
        HashMap properties = new HashMap();
        properties.put(annotationType, tag);
        return properties;
    }

    /**
     * Encoder descriptors: after one field's properties, the tag annotation for the next field, of
     * the same kind as the one in properties and numbered tag.
     */
    public static Annotation n(HashMap properties, int tag) {
        Object previous = properties.values().iterator().next();
        if (previous instanceof TaggedProperty) {
            return new TaggedProperty(tag);
        }
        return new ProtobufImpl(tag);
    }

    /** Encoder descriptors: the finished, read-only properties map of the last field. */
    public static Map s(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /**
     * Encoder descriptors (second bundled encoder copy): the properties map of one field, holding
     * its FieldTagValue under the annotation type.
     */
    public static HashMap k(Class annotationType, FieldTagValue tag) {
        HashMap properties = new HashMap();
        properties.put(annotationType, tag);
        return properties;
    }

    /**
     * Encoder descriptors (second bundled encoder copy): after one field's properties, the
     * FieldTagValue for the next field, numbered tag.
     */
    public static FieldTagValue m(HashMap properties, int tag) {
        return new FieldTagValue(tag);
    }
}
